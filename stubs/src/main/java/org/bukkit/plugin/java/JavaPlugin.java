package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

// Stand-in for a plug-in's base class.
public abstract class JavaPlugin {
	
	/**
	 * Each call returns a new object, unlike Bukkit's single shared server.
	 */
	public Bukkit getServer() {
		return new Bukkit();
	}
	
	public static <T> T getPlugin(Class<T> type) {
		return type.cast(Bukkit.plugin);
	}
	
	public Command getCommand(String name) {
		return Bukkit.yml.get("commands").containsKey(name) ? Bukkit.commands.computeIfAbsent(name, Command::new) : null;
	}
	
	public abstract void onEnable();
	
	public abstract void onDisable();
	
}
