/*
 * Shows a shared nine-slot menu with one torch option in the middle slot and gives 32 torches when
 * it is clicked. open sets the option and then shows the menu, and the handler matches the
 * lowercased option name against the one set in fillMenu.
 */
package com.dortario.EzbzeAPI.utils;

import com.dortario.bukkit.EzbzeAPI;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class MineMenu {
	
	private static HubMenu menu = new HubMenu(ChatColor.GREEN + "" + ChatColor.BOLD + "Mining Torches", 9, new HubMenu.OptionClickEventHandler() {
		public void onOptionClick(HubMenu.OptionClickEvent event) {
			Player player = event.getPlayer();
			String item = event.getName().toLowerCase();
			//Option names are matched lowercased, color codes included
			if(item.equals(ChatColor.AQUA + "" + ChatColor.BOLD + "torch")){
				player.sendMessage(ChatColor.GREEN + "Recieved:" + ChatColor.RED + " 32 Torches");
				// The icon is a single torch, but the reward is a stack of 32.
				player.getInventory().addItem(new ItemStack(Material.TORCH, 32));
			}
			
				
			
		}
	}, EzbzeAPI.getInstance());
	
	public static void open(Player player) {
		fillMenu();
		menu.open(player);
	}

	private static void fillMenu() {
		
		menu.setOption(4, new ItemStack(Material.TORCH), ChatColor.AQUA + "" + ChatColor.BOLD + "Torch", ChatColor.GREEN + "" + ChatColor.BOLD + "Gives 32 Torches");

	}

}
