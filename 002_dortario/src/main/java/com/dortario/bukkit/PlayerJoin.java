package com.dortario.bukkit;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		
		e.setJoinMessage(ChatColor.RED + "" + ChatColor.BOLD + e.getPlayer().getName() + "" + ChatColor.GREEN + "" + ChatColor.BOLD + " has Joined the Server!");
	
	Player player = e.getPlayer();
	player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "EzbzeAPI" + ChatColor.DARK_GRAY + "] " + ChatColor.DARK_RED + "" + ChatColor.BOLD + "Added Weapon: " + ChatColor.GREEN + "Wooden Sword to " + player.getName());
	}
}
