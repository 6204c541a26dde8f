package com.dortario.bukkit;

import com.dortario.EzbzeAPI.utils.Food;
import com.dortario.EzbzeAPI.utils.MineMenu;
import com.dortario.EzbzeAPI.utils.TestMenu;
import com.dortario.EzbzeAPI.utils.Website;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerListener implements Listener {
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		
		Player player = e.getPlayer();
		
		player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "EzbzeAPI" + ChatColor.DARK_GRAY + "] " + ChatColor.DARK_RED + "" + ChatColor.BOLD + "Welcome to the server, " + ChatColor.GREEN + player.getName());
	}
	
	@EventHandler
	public void onRightClick(PlayerInteractEvent e){
		Player player = e.getPlayer();
		Action action = e.getAction();
		Block block = e.getClickedBlock();
		
		
		
		if(action == Action.RIGHT_CLICK_AIR){
			if(player.getItemInHand().getType() == Material.BOOK){
				player.getInventory().addItem(new ItemStack(Material.DIAMOND, 1));
				player.updateInventory();
				player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "EzbzeAPI" + ChatColor.DARK_GRAY + "] " + ChatColor.GREEN + "You found a Secret!");
			}
		}
		
		if(action == Action.RIGHT_CLICK_BLOCK){
			System.out.println("in right click");
			if(player.getItemInHand().getType() == Material.CAKE){
				System.out.println("in book test");
				player.getInventory().addItem(new ItemStack(Material.CAKE, 1));
				player.updateInventory();
				player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "EzbzeAPI" + ChatColor.DARK_GRAY + "] " + ChatColor.GREEN + "You found a Secret! " + ChatColor.RED + "" + ChatColor.ITALIC + "The Cake is a Lie!");
			}
			
		
			if(block.getType() == Material.LAPIS_BLOCK){
				
				player.sendMessage(ChatColor.DARK_RED + "Make sure to have a " + ChatColor.GREEN + "CLEAN" + ChatColor.DARK_RED + " Inventory before Choosing a Class");
				TestMenu.open(player); 
				return;
			}
			
			if(block.getType() == Material.BEDROCK){
				player.sendMessage(ChatColor.GREEN + "+========================================+");
				player.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "DO NOT ABUSE THE FOOD MARKET");
				player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "Why you ask?");
				player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You'll get BANNED");
				player.sendMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "Any Concerns, please Contact me.");
				player.sendMessage(ChatColor.YELLOW + "" + ChatColor.BOLD + "/mail send <Admin Name> <concern>");
				player.sendMessage(ChatColor.GREEN + "+========================================+");
				Food.open(player);
				return;
			}
			
			if(player.getItemInHand().getType() == Material.DIAMOND_PICKAXE){
				player.sendMessage(ChatColor.GREEN + "+========================================+");
				player.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "DO NOT ABUSE THE MINE MARKET");
				player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "Why you ask?");
				player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You'll get BANNED");
				player.sendMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "Any Concerns, please Contact me.");
				player.sendMessage(ChatColor.YELLOW + "" + ChatColor.BOLD + "/mail send <Admin Name> <concern>");
				player.sendMessage(ChatColor.GREEN + "+========================================+");
				MineMenu.open(player);
				
			}
			
			if(player.getItemInHand().getType() == Material.PAPER){
				Website.open(player);
			}
		}
		
	}
	

}
