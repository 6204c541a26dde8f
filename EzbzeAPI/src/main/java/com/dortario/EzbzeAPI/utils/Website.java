/*
 * Shows a shared nine-slot menu of three options that each send the clicking player a framed chat
 * message with a link, rather than items. open fills slots 3 to 5 before showing the menu, and the
 * handler matches the lowercased clicked name against the colored names set in fillMenu, so a
 * renamed option needs both places changed. The menu is built on first use of the class and needs
 * the plugin instance then.
 */
package com.dortario.EzbzeAPI.utils;

import com.dortario.bukkit.EzbzeAPI;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Website {
	
	private static HubMenu menu = new HubMenu(ChatColor.GREEN + "" + ChatColor.BOLD + "Website", 9, new HubMenu.OptionClickEventHandler() {
		public void onOptionClick(HubMenu.OptionClickEvent event) {
			Player player = event.getPlayer();
			String item = event.getName().toLowerCase();
			//Option names are matched lowercased, color codes included
			if(item.equals(ChatColor.AQUA + "" + ChatColor.BOLD + "website")){
				player.sendMessage(ChatColor.RED + "+===========================================================+");
				player.sendMessage(ChatColor.GREEN + "Website Link");
				player.sendMessage(ChatColor.GREEN + "http://www.server.example" + ChatColor.RED + " Click the Link!");
				player.sendMessage(ChatColor.RED + "+===========================================================+");
			}
			else if(item.equals(ChatColor.WHITE + "" + ChatColor.BOLD + "staff")){
				player.sendMessage(ChatColor.RED + "+===========================================================+");
				player.sendMessage(ChatColor.GREEN + "Server Staff");
				player.sendMessage(ChatColor.GREEN + "http://www.server.example/staff.php" + ChatColor.RED + " Click the Link!");
				player.sendMessage(ChatColor.RED + "+===========================================================+");
			}
			else if(item.equals(ChatColor.RED + "" + ChatColor.BOLD + "forum")){
				player.sendMessage(ChatColor.RED + "+===========================================================+");
				player.sendMessage(ChatColor.GREEN + "Server Forums");
				player.sendMessage(ChatColor.GREEN + "http://www.server.example/forum" + ChatColor.RED + " Click the Link!");
				player.sendMessage(ChatColor.RED + "+===========================================================+");

				
			}
				
			
		}
	}, EzbzeAPI.getInstance());
	
	/**
	 * Options are set before every showing, so the first call also fills the menu.
	 */
	public static void open(Player player) {
		fillMenu();
		menu.open(player);
	}

	private static void fillMenu() {
		

		menu.setOption(3, new ItemStack(Material.BOOK), ChatColor.AQUA + "" + ChatColor.BOLD + "Website", ChatColor.GREEN + "" +  ChatColor.BOLD + "Sends Website Link");
		// The icon does not affect handling; only the name decides what the click sends.
		menu.setOption(4, new ItemStack(Material.EMPTY_MAP), ChatColor.WHITE + "" + ChatColor.BOLD + "Staff", ChatColor.GREEN + "" + ChatColor.BOLD + "Sends Staff Link");
		menu.setOption(5, new ItemStack(Material.PAPER), ChatColor.RED + "" + ChatColor.BOLD + "Forum", ChatColor.GREEN + "" + ChatColor.BOLD + "Sends the Forum Link");

	}

}
