/*
 * Listens for three server events: player joins, interactions and sign edits. A join records the
 * player's name in the plugin config and greets them. Interactions dispatch on the click action,
 * the held item and the clicked block: they save or teleport to a per-player location, hand out
 * items, print notices, open menu classes, clear the inventory or launch a falling block. The
 * config keys `players.all.<name>` and `locations.<name>` are shared state, and each write is
 * followed by `saveConfig` so it reaches disk. Writing "Kit Sword" on a sign's first line retags
 * the sign and gives sword items.
 */
package com.dortario.bukkit;

import com.dortario.EzbzeAPI.utils.Food;
import com.dortario.EzbzeAPI.utils.Hub;
import com.dortario.EzbzeAPI.utils.MineMenu;
import com.dortario.EzbzeAPI.utils.TestMenu;
import com.dortario.EzbzeAPI.utils.Website;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

public class PlayerListener implements Listener {


    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        
        // Keyed by name, so a player who rejoins overwrites the same entry instead of adding a
        // duplicate.
        EzbzeAPI.getInstance().getConfig().set("players.all." + player.getName(), player.getName());
        EzbzeAPI.getInstance().saveConfig();
        player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "EzbzeAPI" + ChatColor.DARK_GRAY + "] " + ChatColor.DARK_RED + "" + ChatColor.BOLD + "Welcome to the server, " + ChatColor.GREEN + player.getName());
    }
    
	@EventHandler
	public void onRightClick(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		Action action = event.getAction();

		// The sword branches below are separate from the later right-click checks, so one click
		// can trigger both a sword action and a later block or item action.
		if (action.equals(Action.RIGHT_CLICK_BLOCK)) {
			Block block = event.getClickedBlock();
			Material material = player.getItemInHand().getType();
			
		    if (material == Material.DIAMOND_SWORD) {		
		    	
		    	
		    	Location loc = block.getLocation();
		        player.sendMessage(ChatColor.GREEN + "Location Stored in Config.yml!");
                player.playSound(player.getLocation(), Sound.NOTE_PLING, 1, 10);
		    	// Raises the stored point one block, so the teleport lands on top of the clicked
		    	// block: a block at y=64 is stored as y=65.
		    	loc.setY(loc.getY() + 1);
		    	
		    	EzbzeAPI.getInstance().getConfig().set("locations." + player.getName(), LocationUtils.getStringFromLocation(loc));
		    	EzbzeAPI.getInstance().saveConfig();
		    }
		    else if (material == Material.IRON_SWORD && !EzbzeAPI.getInstance().getConfig().contains("locations." + player.getName())) {
		    	// The iron-sword branch is split in two so that `getString` and
		    	// `getLocationFromString` only run when the key exists.
		    	player.sendMessage(ChatColor.RED + "No Location Stored in Config.yml!");
		    }
		    else if (material == Material.IRON_SWORD) {
		    	  String string = EzbzeAPI.getInstance().getConfig().getString("locations." + player.getName());
		    	  Location loc = LocationUtils.getLocationFromString(string);
		    	  player.teleport(loc);
		    	  player.sendMessage(ChatColor.GREEN + "Teleported to Last Saved Location!");
                  player.playSound(player.getLocation(), Sound.ANVIL_LAND, 1, 10);
		    	
		    }
		}
		
		// Redeclared because the earlier `block` is scoped to the sword branch; for air clicks the
		// event has no clicked block.
		Block block = event.getClickedBlock();
		if(action == Action.RIGHT_CLICK_AIR && player.getItemInHand().getType() == Material.BOOK) {
				player.getInventory().addItem(new ItemStack(Material.DIAMOND, 1));
				player.updateInventory();
				player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "EzbzeAPI" + ChatColor.DARK_GRAY + "] " + ChatColor.GREEN
								+ "You found a Secret!");

		}
		if (action == Action.RIGHT_CLICK_BLOCK) {
		    System.out.println("in right click");
	        
	        if(player.getItemInHand().getType() == Material.CAKE) {
	            System.out.println("in book test");
                player.getInventory().addItem(new ItemStack(Material.CAKE, 1));
                player.updateInventory();
                player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "EzbzeAPI" + ChatColor.DARK_GRAY + "] " + ChatColor.GREEN
                                + "You found a Secret! " + ChatColor.RED + ""
                                + ChatColor.ITALIC + "The Cake is a Lie!");
	           
	        }
	        

			// Each early return ends the handler, so clicking lapis or bedrock skips the pickaxe,
			// paper, map and stick checks below.
			if(block.getType() == Material.LAPIS_BLOCK) {
			    
			    player.sendMessage(ChatColor.DARK_RED + "Make sure to have a "+ ChatColor.GREEN + "CLEAN" + ChatColor.DARK_RED + " Inventory before Choosing a Class");
				TestMenu.open(player);
				return;
			}

			if(block.getType() == Material.BEDROCK) {
			    player.sendMessage(ChatColor.GREEN + "+========================================+");
			    player.sendMessage(ChatColor.DARK_RED +""+ ChatColor.BOLD + "DO NOT ABUSE THE FOOD MARKET");
			    player.sendMessage(ChatColor.RED +""+ ChatColor.BOLD + "Why you ask?");
			    player.sendMessage(ChatColor.RED +""+ ChatColor.BOLD + "You'll get BANNED");
                player.sendMessage(ChatColor.GREEN +""+ ChatColor.BOLD + "Any Concerns, please Contact me.");
			    player.sendMessage(ChatColor.YELLOW + "" + ChatColor.BOLD + "/mail send <Admin Name> <concern>");
			    player.sendMessage(ChatColor.GREEN + "+========================================+");
				Food.open(player);
				return;
			}
			
			// No return follows, so the paper and map checks still run after this one, though the
			// held item can match only one of them.
			if(player.getItemInHand().getType() == Material.DIAMOND_PICKAXE){
                player.sendMessage(ChatColor.GREEN + "+========================================+");
				player.sendMessage(ChatColor.DARK_RED +""+ ChatColor.BOLD + "DO NOT ABUSE THE MINE MARKET");
				player.sendMessage(ChatColor.RED +""+ ChatColor.BOLD + "Why you ask?");
				player.sendMessage(ChatColor.RED +""+ ChatColor.BOLD + "You'll get BANNED");
                player.sendMessage(ChatColor.GREEN +""+ ChatColor.BOLD + "Any Concerns, please Contact me.");
				player.sendMessage(ChatColor.YELLOW + "" + ChatColor.BOLD + "/mail send <Admin Name> <concern>");
				player.sendMessage(ChatColor.GREEN + "+========================================+");
				MineMenu.open(player);
			}
			if(player.getItemInHand().getType() == Material.PAPER) {
				Website.open(player);
			}
			if(action == Action.RIGHT_CLICK_BLOCK) {
				if(player.getItemInHand().getType() == Material.MAP) {
					Hub.open(player);
					return;
				}
			}
		}
			
			// For a left click, the whole inventory is replaced by a single diamond pickaxe; the
			// `else if` below handles right clicks instead.
			if (action == Action.LEFT_CLICK_BLOCK) {
				if (player.getItemInHand().getType() == Material.DIAMOND_PICKAXE) {
					player.getInventory().clear();
					player.getInventory().addItem(new ItemStack(Material.DIAMOND_PICKAXE, 1));
					player.updateInventory();
				}
			}
				
				else if (action.equals(Action.RIGHT_CLICK_BLOCK)) {
					
					Material material = player.getItemInHand().getType();
					
					if ((material == Material.STICK)) {
						Material blockType = block.getType();
						// `throwBlocks` takes the block's current type, so the block is briefly
						// set to grass to launch a grass block and then restored to its saved
						// type.
						block.setType(Material.GRASS);
						throwBlocks(block);
						block.setType(blockType);
				    }
				}
	}

	/**
	 * Added to the falling block's vertical velocity; static and non-final, so one value is shared
	 * by every throw.
	 */
	static float height = .8F;

	private static void throwBlocks(Block block) {
		// Spawns at the block's own location, with the type and data the block has at call time.
		FallingBlock fall = block.getWorld().spawnFallingBlock(block.getLocation(), block.getType(), block.getData());
		// Reads the spawned entity's velocity and adds `height` to it, rather than setting an
		// absolute value.
		Vector veloc = fall.getVelocity();
		veloc.setY(veloc.getY() + height);
		fall.setVelocity(veloc);
	}
	
	@EventHandler
	public void onSignCreate(SignChangeEvent sign) {
		final Player player = sign.getPlayer();
		// Case-insensitive, so "kit sword" also matches; other lines of the sign are not checked.
		if (sign.getLine(0).equalsIgnoreCase("Kit Sword")) {
			player.sendMessage(ChatColor.GREEN + "Kit Recieved: Sword");
			// Changes the sign's first line before it is placed, so the finished sign shows the
			// tag instead of the typed text.
			sign.setLine(0, ChatColor.DARK_BLUE + "[EzbzeAPI]");
			if (Action.RIGHT_CLICK_BLOCK != null)
			{
				ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
				// Adds a plain diamond sword; the named copy built from `sword` is added
				// separately below.
				player.getInventory().addItem(new ItemStack(Material.DIAMOND_SWORD));

				ItemMeta swordMeta = sword.getItemMeta();
				List<String> lore = new ArrayList<String>();
				swordMeta.setDisplayName(ChatColor.DARK_GRAY + "Diamond Sword");
				// The three lore lines contain only color codes or nothing, so they show as blank
				// lines under the display name.
				lore.add(ChatColor.GOLD + "");
				lore.add("");
				lore.add(ChatColor.BLUE + "");

				swordMeta.setLore(lore);

				sword.setItemMeta(swordMeta);

				// Adds a new stack built from `sword`, which now carries the display name and lore
				// set above.
				player.getInventory().addItem(new ItemStack(sword));
				player.playSound(player.getLocation(), Sound.NOTE_PIANO, 1, 10);
			}
		}
	}

}
