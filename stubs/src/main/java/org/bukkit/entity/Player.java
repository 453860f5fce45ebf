// Stands in for the Bukkit API: a player prints what its game would show.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	String name;
	public boolean op;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}

	/**
	 * Only prints a line and hides nothing, unlike Bukkit.
	 */
	public void hidePlayer(Player other) {
		System.out.println(name + " no longer sees " + other.name);
	}

	public void showPlayer(Player other) {
		System.out.println(name + " sees " + other.name);
	}

	public void setPlayerListName(String listName) {
		System.out.println(name + " is listed as '" + listName + "'");
	}
}
