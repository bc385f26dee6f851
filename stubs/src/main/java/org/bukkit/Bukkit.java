package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Stand-in for a Bukkit server: loads the plug-in in plugin.yml; reads players' actions.
public class Bukkit {
	
	public static Map<String, Map<String, Map<String, Object>>> yml;
	public static Map<String, Command> commands = new HashMap<>();
	public static Map<String, Player> online = new LinkedHashMap<>();
	public static PluginManager pluginManager = new PluginManager();
	public static JavaPlugin plugin;
	
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	
	public static CommandSender getConsoleSender() {
		return new CommandSender("Console");
	}
	
	public static Collection<Player> getOnlinePlayers() {
		return online.values();
	}
	
	public static Bukkit getScheduler() {
		return new Bukkit();
	}
	
	/**
	 * The task runs at once on the calling thread, unlike Bukkit, which runs it on the main thread
	 * on a later tick.
	 */
	public void runTask(JavaPlugin plugin, Runnable task) {
		task.run();
	}
	
	public static void load() throws Exception {
		yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(String.valueOf(yml.get("main"))).newInstance();
		plugin.onEnable();
	}
	
	public static void act(String line) throws Exception {
		String[] a = line.split(" ", 2);
		String text = line.startsWith("/") ? line : a[1];
		if (text.startsWith("/")) {
			String[] args = text.substring(1).split(" ");
			Command c = commands.get(args[0]);
			c.executor.onCommand(a[0].startsWith("/") ? getConsoleSender() : online.get(a[0]), c, args[0], Arrays.copyOfRange(args, 1, args.length));
		} else if (text.matches("join|op")) {
			online.put(a[0], new Player(a[0], text.equals("op")));
			pluginManager.callEvent(new PlayerJoinEvent(online.get(a[0])));
		} else {
			// The chat event fires synchronously here, unlike Bukkit, which fires it off the main
			// thread.
			AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(online.get(a[0]), text);
			pluginManager.callEvent(e);
			if (!e.cancelled) {
				for (Player all : online.values()) all.sendMessage("<" + a[0] + "> " + text);
			}
		}
	}
	
	public static void main(String[] args) throws Exception {
		load();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			act(in.nextLine());
		}
		plugin.onDisable();
	}
	
}
