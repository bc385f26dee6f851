/*
 * Starts verification for a player: once the permission and group checks pass, the name is added
 * to a shared pending list and the sentence to type is shown. The chat listener reads and clears
 * that list, so the command must come before the sentence.
 */
package net.renvito.verify.cmds;

import java.util.Vector;

import net.renvito.verify.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class CMD_verify implements CommandExecutor {
	
	/**
	 * Vector synchronizes each call, which matters because the chat listener reads and removes
	 * names from the async chat thread.
	 */
	public static Vector<String> verify = new Vector<String>();
	
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("verify")) {
			if (s instanceof Player) {
				
				Player p = (Player) s;
				
				if (!p.hasPermission("vp.cmd.verify")) {
					p.sendMessage(Main.prefix + "§cYou don't have permissions!");
				} else if (PermissionsEx.getUser(p).inGroup("verified")) {
					p.sendMessage(Main.prefix + "§cYou are already verified!");
				} else if (verify.contains(p.getName())) {
					p.sendMessage(Main.prefix + "§cYou can not spam this command!");
				} else {
					
					verify.add(p.getName());
					
					p.sendMessage(Main.prefix + "§ePlease enter the following text!");
					p.sendMessage(Main.prefix + "§6I have read the server rules and I accept them.");
					
				}
				
			} else {
				s.sendMessage(Main.prefix + "§cOnly players can enter this command.");
			}
		}
		
		// Returning true in every case keeps Bukkit from printing the command's usage text.
		return true;
	}

}
