// Stands in for the Bukkit API and a Minecraft server.
package org.bukkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static Bukkit server;
	LinkedHashMap<String, Player> players = new LinkedHashMap<>();
	ArrayList<Listener> listeners = new ArrayList<>();

	public static Bukkit getServer() {
		return server;
	}

	public static Player getPlayer(String name) {
		return server.players.get(name);
	}

	public static void broadcastMessage(String message) {
		for (Player player : server.players.values()) {
			player.sendMessage(message);
		}
	}

	public Iterable<Player> getOnlinePlayers() {
		return players.values();
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
}
