package org.bukkit.entity;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

// Stand-in for an online player.
public class Player extends CommandSender {
	
	private final boolean op;
	
	public Player(String name, boolean op) {
		super(name);
		this.op = op;
	}
	
	public boolean hasPermission(String permission) {
		Object d = Bukkit.yml.get("permissions").getOrDefault(permission, new HashMap<>()).get("default");
		// Only plugin.yml defaults count, so a "not op" default grants ops, unlike Bukkit.
		return Boolean.TRUE.equals(d) || op && !Boolean.FALSE.equals(d);
	}
	
	public void kickPlayer(String reason) {
		sendMessage(reason);
		Bukkit.online.remove(getName());
	}
	
}
