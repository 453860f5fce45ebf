// Stands in for the Bukkit API and a Minecraft server; main is its console (see README).
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit implements CommandSender {
	static Bukkit server;
	LinkedHashMap<String, Player> players = new LinkedHashMap<>();
	ArrayList<Listener> listeners = new ArrayList<>();

	public static Bukkit getServer() {
		return server;
	}

	public static Player getPlayer(String name) {
		// Matches the exact name only, while Bukkit also accepts a name prefix.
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

	/**
	 * The plugin argument is ignored.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	void fire(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Runs handlers in registration order, ignoring priority and cancellation, unlike
				// Bukkit.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		server = new Bukkit();
		Scanner yml = new Scanner(Bukkit.class.getResourceAsStream("/plugin.yml"));
		yml.findWithinHorizon("main: (.*)", 0);
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.match().group(1)).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] word = in.nextLine().split(" ");
			if (word[0].equals("join")) {
				server.players.put(word[1], new Player(word[1]));
				server.fire(new PlayerJoinEvent(getPlayer(word[1])));
			} else if (word[0].equals("op")) {
				getPlayer(word[1]).op = true;
			} else if (word[0].equals("quit")) {
				server.fire(new PlayerQuitEvent(getPlayer(word[1])));
				server.players.remove(word[1]);
			} else {
				plugin.onCommand(word[0].equals("console") ? server : getPlayer(word[0]), new Command(), word[1], Arrays.copyOfRange(word, 2, word.length));
			}
		}
		plugin.onDisable();
	}
}
