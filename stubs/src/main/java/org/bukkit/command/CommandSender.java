package org.bukkit.command;

// Stand-in for the console or a player: prints what it is sent.
public class CommandSender {
	
	private final String name;
	
	public CommandSender(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message.replaceAll("\u00a7.", ""));
	}
	
}
