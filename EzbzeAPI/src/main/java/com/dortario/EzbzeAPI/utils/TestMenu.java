/*
 * Keeps one static class chooser whose handler runs the ezbze sword or wand command as the
 * clicking player; open fills slots 3 and 5 afresh before each showing.
 */
package com.dortario.EzbzeAPI.utils;

import com.dortario.bukkit.EzbzeAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class TestMenu {
	
	/**
	 * Built when the class is first used, registering its listener with EzbzeAPI.getInstance(),
	 * which must already be set.
	 */
	private static HubMenu menu = new HubMenu(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Choose a Class", 9, new HubMenu.OptionClickEventHandler() {
		public void onOptionClick(HubMenu.OptionClickEvent event) {
			Player player = event.getPlayer();
			String item = event.getName().toLowerCase();
			//Option names are matched lowercased, color codes included
			if(item.equals(ChatColor.AQUA + "" + ChatColor.BOLD + "knight")){
				Bukkit.dispatchCommand(player, "ezbze sword");
			}
			else if(item.equals(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "wizard")){
				Bukkit.dispatchCommand(player, "ezbze wand");
			}
		}
	}, EzbzeAPI.getInstance());
	
	public static void open(Player player) {
		fillMenu();
		menu.open(player);
	}

	private static void fillMenu() {
		menu.setOption(3, new ItemStack(Material.DIAMOND_SWORD), ChatColor.AQUA + "" + ChatColor.BOLD + "Knight", ChatColor.GREEN + "" + ChatColor.BOLD + "Gives the Kit Sword");
		menu.setOption(5, new ItemStack(Material.STICK), ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Wizard", ChatColor.GREEN + "" + ChatColor.BOLD + "Gives Harry Potter's Wand");
	}

}
