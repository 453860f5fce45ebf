/*
 * Lets server operators hide themselves from every online player with /nos and remember the hidden
 * names, so players who join later are also kept from seeing them. onEnable creates the list and
 * registers the join and quit handlers, so the commands and events rely on it having run. A hidden
 * player's name is dropped on quit, which makes them visible again after rejoining. The leave and
 * join subcommands only broadcast a matching chat line and clear or restore the player's tab-list
 * name.
 */
package me.dravarix.NoSee;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
		private static final Logger log = Logger.getLogger("Minecraft");

		// names of players currently hidden from everyone
		protected ArrayList<String> enabledPlayers;

		@Override
		public void onEnable() {
			log.info("[NoSee has been Enabled");
			// The list starts empty on each enable, so nobody is still hidden after a reload.
			enabledPlayers = new ArrayList<String>();
			getServer().getPluginManager().registerEvents(this, this);
			
		}


		@Override
		public void onDisable() {
			log.info("[NoSee has been Disabled");
			
		}
		@EventHandler
        public void onPlayerJoin(PlayerJoinEvent event) {
			Player player = event.getPlayer();
		        // Names are removed on quit, so each entry should belong to an online player whom
		        // the newcomer must not see.
		        for (String playerName : this.enabledPlayers) {
		            Player hiddenPlayer = Bukkit.getPlayer(playerName);
		            player.hidePlayer(hiddenPlayer);
		        }
		}
		@EventHandler
        public void onPlayerQuit(PlayerQuitEvent event) {
				Player player = event.getPlayer();
		        this.enabledPlayers.remove(player.getName());
		}
		@Override
		public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
			// Console and other non-player senders get false, which makes Bukkit report the
			// command as failed.
			if(!(sender instanceof Player)) return false;
			Player player = (Player) sender;
			if(player.isOp()){
				if(commandLabel.equalsIgnoreCase("nos")){
					
					if(args.length == 0){
					player.sendMessage("Error: String Incorrect");
					player.sendMessage(ChatColor.AQUA + "/nos hidden, /nos appear, /nos leave, /nos join");
					}
					if(args.length !=0){
					
					if(args[0].equalsIgnoreCase("hidden")){
							for (Player player2 : Bukkit.getServer().getOnlinePlayers()){
								player2.hidePlayer(player);
								// The contains check keeps the name in the list at most once, even
								// though it runs for every online player.
								if (!enabledPlayers.contains(player.getName())) {
									enabledPlayers.add(player.getName());
								}
							}
					    
						player.sendMessage(ChatColor.AQUA +"You Are Now Invisible!");
						return true;
					}
					else if(args[0].equalsIgnoreCase("appear")){
							
							for(Player all : Bukkit.getServer().getOnlinePlayers()){
								all.showPlayer(player);
								// Only the first pass of the loop changes the list; later removes
								// find nothing.
								enabledPlayers.remove(player.getName());
						}
						player.sendMessage(ChatColor.AQUA+"You Are Now Visible!");
						return true;
					}
					
					
					else if(args[0].equalsIgnoreCase("leave")){
						Bukkit.broadcastMessage(ChatColor.YELLOW + player.getName() + " left the game");
						// An empty list name stands in for leaving, and /nos join puts the real
						// name back.
						player.setPlayerListName(""); 
						
					}
					else if(args[0].equalsIgnoreCase("join")){
						Bukkit.broadcastMessage(ChatColor.YELLOW + player.getName() + " joined the game");
						player.setPlayerListName(player.getName()); 
					}
					else {
						player.sendMessage("Error: String Incorrect");
						player.sendMessage(ChatColor.AQUA + "/nos hidden, /nos appear, /nos leave, /nos join");
			 
						
					}
				}
				
				
			}
				
			}else{
				player.sendMessage(ChatColor.RED + "You Do Not Have Permission To Use This Command");
			}
				// The leave, join, unknown-word and no-argument paths all reach here, so Bukkit
				// also shows the command's usage message if one is set.
				return false;
			}
}
