/*
 * On each join, stores the string "true" under players.online plus the player's name and saves the
 * config at once. It then replaces the broadcast join message, plays a sound to the player and
 * sends them a notice.
 */
package com.dortario.bukkit;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event)
	{
			Player player = event.getPlayer();
			// Stored as strings, not booleans, matching the "false" written by PlayerDisconnect.
			EzbzeAPI.getInstance().getConfig().set("players.online." +
			player.getName(), "true");
			EzbzeAPI.getInstance().saveConfig();
			event.setJoinMessage(ChatColor.GREEN + "Welcome, " + ChatColor.RED + player.getName() + ChatColor.GREEN + " to the Server!");
			player.playSound(player.getLocation(), Sound.NOTE_PLING, 1f, 10f);
			player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "EzbzeAPI" + ChatColor.DARK_GRAY + "] " + ChatColor.DARK_RED + "" + ChatColor.BOLD + "Added Weapon: " + ChatColor.GREEN + "Wooden Sword to " + player.getName());
	
			
	}
}
