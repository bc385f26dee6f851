/*
 * Checks each chat message. The agreement sentence, matched ignoring case, finishes verification
 * for a player who ran the command first. Any other message from an unverified player is blocked
 * with a reminder. The sentence itself is cancelled whether or not it succeeds.
 */
package net.renvito.verify.listeners;

import net.renvito.verify.cmds.CMD_verify;
import net.renvito.verify.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class LISTENER_chat implements Listener {
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		
		Player p = e.getPlayer();
		
		String msg = e.getMessage();
		
		if (msg.equalsIgnoreCase("I have read the server rules and I accept them.")) {
			if (CMD_verify.verify.contains(p.getName())) {
				// The kick is scheduled onto the main server thread because this event can run
				// asynchronously. The group change and list removal below run right away on the
				// chat thread.
				Bukkit.getScheduler().runTask(Main.getPlugin(Main.class), () -> p.kickPlayer("§8§l»§m-----------------------------------------§r§8§l«§r\n\n\n" + Main.prefix + "§aYou are now verified!\n\n§e§lPlease rejoin!" + "\n\n\n§8§l»§m-----------------------------------------§r§8§l«"));
				PermissionsEx.getUser(p).addGroup("verified");
				CMD_verify.verify.remove(p.getName());
				
				for (Player all : Bukkit.getOnlinePlayers()) {
					if (all.hasPermission("vp.verified.log")) {
						all.sendMessage(Main.prefix + "§a" + p.getName() + " §ais now verified!");
					}
				}
				
			} else {
				p.sendMessage(Main.prefix + "§cBefore you do that, you have to enter the command §4/verify§c.");
			}
			e.setCancelled(true);
		} else {
			if (!PermissionsEx.getUser(p).inGroup("verified")) {
				p.sendMessage(Main.prefix + "§eYou are not verified.");
				p.sendMessage(Main.prefix + "§eVerify with §6/verify");
				e.setCancelled(true);
			}
		}
		
	}

}
