/*
 * Builds one nine-slot menu, shared by all players, that hands out bread, an apple or a cake. open
 * fills slots 3 to 5 and then shows the menu; the click handler compares the clicked option's
 * lowercased name with the colored names set in fillMenu, so both must change together. The menu
 * is created on first use of the class, when the plugin instance must already exist.
 */
package com.dortario.EzbzeAPI.utils;

import com.dortario.bukkit.EzbzeAPI;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Food {
	
	private static HubMenu menu = new HubMenu(ChatColor.DARK_GREEN + "" + ChatColor.BOLD + "DO NOT ABUSE FOOD MARKET", 9, new HubMenu.OptionClickEventHandler() {
		public void onOptionClick(HubMenu.OptionClickEvent event) {
			Player player = event.getPlayer();
			String item = event.getName().toLowerCase();
			//Option names are matched lowercased, color codes included
			if(item.equals(ChatColor.AQUA + "" + ChatColor.BOLD + "bread")){
				player.sendMessage(ChatColor.GREEN + "Recieved:" + ChatColor.RED + " Bread");
				player.getInventory().addItem(new ItemStack(Material.BREAD));
			}
			else if(item.equals(ChatColor.WHITE + "" + ChatColor.BOLD + "apple")){
					player.getInventory().addItem(new ItemStack(Material.APPLE));
					player.sendMessage(ChatColor.GREEN + "Recieved:" + ChatColor.RED + " Apple");
			}
			else if(item.equals(ChatColor.RED + "" + ChatColor.BOLD + "cake")){
					player.sendMessage(ChatColor.GREEN + "Recieved:" + ChatColor.RED + " Cake");
					player.getInventory().addItem(new ItemStack(Material.CAKE));
				
			}
				
			
		}
	}, EzbzeAPI.getInstance());
	
	/**
	 * Options are set before each showing, so the first call also populates the menu.
	 */
	public static void open(Player player) {
		fillMenu();
		menu.open(player);
	}

	private static void fillMenu() {
		

		menu.setOption(3, new ItemStack(Material.BREAD), ChatColor.AQUA + "" + ChatColor.BOLD + "Bread", ChatColor.GREEN + "" +  ChatColor.BOLD + "Gives Bread");
		menu.setOption(4, new ItemStack(Material.APPLE), ChatColor.WHITE + "" + ChatColor.BOLD + "Apple", ChatColor.GREEN + "" + ChatColor.BOLD + "Gives Apple");
		menu.setOption(5, new ItemStack(Material.CAKE), ChatColor.RED + "" + ChatColor.BOLD + "Cake", ChatColor.GREEN + "" + ChatColor.BOLD + "Gives Cake");

	}

}
