/*
 * Builds one nine-slot server chooser menu shared by all players and reacts to clicks on it. open
 * refills slots 3 to 5 before showing the menu. The click handler lowercases the clicked name,
 * compares it with those same colour-prefixed names, then sends a message and may dispatch a
 * command as the player.
 */
package com.dortario.EzbzeAPI.utils;

import com.dortario.bukkit.EzbzeAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Hub 
{
	
	/**
	 * Created when Hub is first loaded, which reads the plugin instance at that moment, so Hub
	 * must first be used after onEnable has set it.
	 */
	private static HubMenu menu = new HubMenu(ChatColor.GREEN + "Choose a Server", 9, new HubMenu.OptionClickEventHandler() {
		
		public void onOptionClick(HubMenu.OptionClickEvent event) {
			Player player = event.getPlayer();
			String name = event.getName().toLowerCase();
		
			// Colour codes are already lowercase, so the comparison only needs the visible text
			// from fillMenu in lowercase.
			if(name.equals(ChatColor.AQUA + "" + ChatColor.BOLD + "super spleef"))
			{
				player.sendMessage(ChatColor.GREEN + "Teleporting you to " + ChatColor.BLUE + "Super Spleef");
				Bukkit.dispatchCommand(player, "spawn");
		    } 
			else if (name.equals(ChatColor.WHITE + "" + ChatColor.BOLD + "hunger games")) 
		    {
                player.sendMessage(ChatColor.GREEN + "Teleporting you to " + ChatColor.RED + " Hunger Games");
                Bukkit.dispatchCommand(player, "server");
                
            } else if(name.equals(ChatColor.RED + "" + ChatColor.BOLD + "currently closed")) 
            {
	                player.sendMessage(ChatColor.GREEN + "Currently Closed");
		    }
		}	
	}, EzbzeAPI.getInstance());

	public static void open(Player player)
	{
		fillMenu();
		menu.open(player);
	}
	
	private static void fillMenu()
	{
		menu.setOption(3, new ItemStack(Material.DIAMOND_SPADE), ChatColor.AQUA + "" + ChatColor.BOLD + "Super Spleef");
		menu.setOption(4, new ItemStack(Material.COMPASS), ChatColor.WHITE + "" + ChatColor.BOLD + "Hunger Games");
		menu.setOption(5, new ItemStack(Material.CAKE), ChatColor.RED + "" + ChatColor.BOLD + "Currently Closed");
	}
	
}
