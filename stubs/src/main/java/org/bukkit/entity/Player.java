// Stand-in for the Bukkit API: an online player; messages sent to it go to standard output.
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public class Player extends OfflinePlayer implements CommandSender {
	public Player(String name) {
		super(name);
	}

	public void sendMessage(String message) {
		System.out.println("[to " + getName() + "] " + message);
	}
}
