package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.bukkit.event.*;

// Stand-in for Bukkit's plug-in manager: calls event handlers.
public class PluginManager {
	
	private final ArrayList<Listener> listeners = new ArrayList<>();
	
	public void registerEvents(Listener listener, Object plugin) {
		listeners.add(listener);
	}
	
	public void callEvent(Object event) throws Exception {
		for (Listener l : listeners) {
			for (Method m : l.getClass().getMethods()) {
				// Handlers run in getMethods order with no priorities, unlike Bukkit.
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
					m.invoke(l, event);
				}
			}
		}
	}
	
}
