package ru.tehkode.permissions.bukkit;

import java.util.*;

import org.bukkit.entity.Player;

// Small working replacement of PermissionsEx: a user is the set of its groups, by name.
public class PermissionsEx extends HashSet<String> {
	
	private static HashMap<String, PermissionsEx> users = new HashMap<>();
	
	public static PermissionsEx getUser(Player player) {
		return users.computeIfAbsent(player.getName(), name -> new PermissionsEx());
	}
	
	public boolean inGroup(String group) {
		return contains(group);
	}
	
	public void addGroup(String group) {
		add(group);
	}
	
}
