/*
 * Shows named items as an inventory and turns a click on one into a handler call with the clicker
 * and the item's display name. The constructor registers the menu as a listener at once, setOption
 * fills the slot array, and open copies that array into a new inventory each time, so a change
 * shows at the next open. A click belongs to the menu by inventory title alone.
 */
package com.dortario.EzbzeAPI.utils;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

// A menu of named options: a click in it is cancelled and handed to its handler
// Hub, Food, Website, MineMenu and TestMenu each keep one
public class HubMenu implements Listener {
	
	private String name;
	private OptionClickEventHandler handler;
	private ItemStack[] options;
	
	public HubMenu(String name, int size, OptionClickEventHandler handler, Plugin plugin) {
		this.name = name;
		this.handler = handler;
		// Its length is the inventory size, which Bukkit requires to be a multiple of 9.
		this.options = new ItemStack[size];
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	public void setOption(int slot, ItemStack icon, String name, String... lore) {
		ItemMeta meta = icon.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(lore));
		icon.setItemMeta(meta);
		// The given item itself is changed and kept; a slot past size throws.
		options[slot] = icon;
	}
	
	public void open(Player player) {
		Inventory inventory = Bukkit.createInventory(player, options.length, name);
		for(int slot = 0; slot < options.length; slot++) {
			inventory.setItem(slot, options[slot]);
		}
		player.openInventory(inventory);
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		if(event.getInventory().getTitle().equals(name)) {
			event.setCancelled(true);
			int slot = event.getRawSlot();
			// Raw slots count this menu's slots first, so a click in the player's own inventory
			// below is cancelled but ignored.
			if(slot >= 0 && slot < options.length && options[slot] != null) {
				handler.onOptionClick(new OptionClickEvent((Player) event.getWhoClicked(), options[slot].getItemMeta().getDisplayName()));
			}
		}
	}
	
	public interface OptionClickEventHandler {
		public void onOptionClick(OptionClickEvent event);
	}
	
	public static class OptionClickEvent {
		
		private Player player;
		private String name;
		
		public OptionClickEvent(Player player, String name) {
			this.player = player;
			this.name = name;
		}
		
		public Player getPlayer() {
			return player;
		}
		
		// The option's name, colour codes included
		public String getName() {
			return name;
		}
	}

}
