/*
 * On join, reminds a player outside the verified group how to verify; it only sends messages,
 * while chat blocking happens in the chat listener.
 */
package net.renvito.verify.listeners;

import net.renvito.verify.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class LISTENER_join implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		Player p = e.getPlayer();
		
		if (!PermissionsEx.getUser(p).inGroup("verified")) {
			p.sendMessage(Main.prefix + "§eYou are not verified.");
			p.sendMessage(Main.prefix + "§eVerify with §6/verify");
		}
		
	}

}
