/*
 * Plugin entry point: on enable it registers both listeners and the verify command executor. The
 * shared prefix starts every message the plugin sends.
 */
package net.renvito.verify.main;

import net.renvito.verify.cmds.CMD_verify;
import net.renvito.verify.listeners.LISTENER_chat;
import net.renvito.verify.listeners.LISTENER_join;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	/**
	 * Section-sign codes set the text colors shown in the client.
	 */
	public static String prefix = "§8[§eVerify§8] ";
	
	public void onEnable() {
		
		getServer().getPluginManager().registerEvents(this, this);
		PluginManager pm = getServer().getPluginManager();
		
		//Listener
		pm.registerEvents(new LISTENER_chat(), this);
		pm.registerEvents(new LISTENER_join(), this);
		
		//Commands
		getCommand("verify").setExecutor(new CMD_verify());
		
		Bukkit.getConsoleSender().sendMessage(prefix + "§aPlugin enabled!");
	}
	
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(prefix + "§cPlugin disabled!");
	}

}
