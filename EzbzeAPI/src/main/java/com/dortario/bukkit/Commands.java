package com.dortario.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Executor for /ezbze. The sub-command is the first argument, matched case-insensitively.
 */
public	class Commands 
	implements CommandExecutor 
	{	
	/**
	 * These are separate ifs, not else-ifs, but only one can match because each tests a different
	 * value of args[0]. A non-player sender that passes a permission check gets no reply.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) 
	{
			// Every sub-command needs at least one argument
			if(args.length == 0)
			{
			// Returning false makes Bukkit show the command's usage text.
			return false;
			}
		
			if(args[0].equalsIgnoreCase("heal")) 
			{
			// Permission is checked before sender type, so the console is refused without the
			// node, and with the node nothing happens.
			if(!sender.hasPermission("ezbzeapi.heal")) 
			{
			sender.sendMessage(ChatColor.RED + "You do not have access to this command!");
			return false;
			} 
			else if((sender instanceof Player)) 
			{
			Player player = (Player) sender;
			
			
			// 20 is a full bar at the default maximum health.
			player.setHealth(20);
			player.sendMessage(ChatColor.GREEN + "Player Healed!");
			}
			}
			// kill, help and vote need no permission, but they act only for a Player.
			if(args[0].equalsIgnoreCase("kill") && (sender instanceof Player)) 
			{
			Player player = (Player) sender;
			
			player.setHealth(0);
			player.sendMessage(ChatColor.RED + "Player Killed!");
			}
			if(args[0].equalsIgnoreCase("help") && (sender instanceof Player)) 
			{
				Player player = (Player) sender;
				player.sendMessage(ChatColor.GREEN + "========================================================");
				player.sendMessage(ChatColor.RED + "Help Commands For EzbzeAPI");
				player.sendMessage(ChatColor.AQUA + "/ezbze heal = Heals the Player");
				player.sendMessage(ChatColor.AQUA + "/ezbze kill = Suicides the Player");
				player.sendMessage(ChatColor.AQUA + "/ezbze help = Gives Help to the Player for EzbzeAPI");
				player.sendMessage(ChatColor.GREEN + "========================================================");
			}
			// Ops the sender, not another player.
			if(args[0].equalsIgnoreCase("setop")) 
			{
			if(!sender.hasPermission("ezbzeapi.setop")) 
			{
			sender.sendMessage(ChatColor.RED + "You do not have access to this command!");
			return false;
			} 
			else if((sender instanceof Player)) 
			{
			Player player = (Player) sender;
			player.setOp(true);
			player.sendMessage(ChatColor.RED + player.getName() + ChatColor.GREEN + " has been Opped!");
			}
			}
			
			if(args[0].equalsIgnoreCase("more")) 
			{
			if(!sender.hasPermission("ezbzeapi.more")) 
			{
			sender.sendMessage(ChatColor.RED + "You do not have access to this command!");
			return false;
			} 
			else if((sender instanceof Player)) 
			{
			Player player = (Player) sender;
			// Sets the held stack to 64 whatever its current size; updateInventory resends it so
			// the client shows the new count.
			player.getItemInHand().setAmount(64);
			player.updateInventory();
			} else {
				sender.sendMessage(ChatColor.RED + "Error: " + ChatColor.DARK_RED + "You already have a full stack!");
			}
			
			
			
		}
				
			if(args[0].equalsIgnoreCase("vote") && (sender instanceof Player))
			{
				// Only Players can use this command
				Player player = (Player) sender;
					
				// Vote for our Server
				player.sendMessage(ChatColor.GREEN + "http://vote.example/server/");
			}
			// The gamemode switches change only the sender's own mode.
			if(args[0].equalsIgnoreCase("gmc")) 
			{
			if(!sender.hasPermission("ezbzeapi.gmc")) 
			{
			sender.sendMessage(ChatColor.RED + "You do not have access to this command!");
			return false;
			} else if((sender instanceof Player)) 
			{
			Player player = (Player) sender;
			player.setGameMode(GameMode.CREATIVE);
			player.sendMessage(ChatColor.RED + "Gamemode Updated to" + ChatColor.GREEN + " Creative");
			}
			}
			if(args[0].equalsIgnoreCase("gms")) 
			{
			if(!sender.hasPermission("ezbzeapi.gms")) 
			{
			sender.sendMessage(ChatColor.RED + "You do not have access to this command!");
			return false;
			} else if((sender instanceof Player)) 
			{
			Player player = (Player) sender;
			player.setGameMode(GameMode.SURVIVAL);
			player.sendMessage(ChatColor.RED + "Gamemode Updated to" + ChatColor.GREEN + " Survival");
			}
			}
			if(args[0].equalsIgnoreCase("gma")) 
			{
			if(!sender.hasPermission("ezbzeapi.gmc")) 
			{
			sender.sendMessage(ChatColor.RED + "You do not have access to this command!");
			return false;
			} else if((sender instanceof Player)) 
			{
			Player player = (Player) sender;
			player.setGameMode(GameMode.ADVENTURE);
			player.sendMessage(ChatColor.RED +"Gamemode Updated to" + ChatColor.GREEN + " Adventure");
			}
			}
			// This tests the typed label, so it runs only when invoked as "ezbze", not through an
			// alias.
			if (label.equalsIgnoreCase("ezbze") && args[0].equalsIgnoreCase("sword"))
			{
				// Only Run this Command if the sender has permission
				if(!sender.hasPermission("ezbzeapi.kits")) 
				{
				sender.sendMessage(ChatColor.RED + "You do not have access to this command!");
				return false;
				}
				
				// Only Run this is the Command was ran by a Player
				// Cannot be ran by CONSOLE
				else if(sender instanceof Player)
				{
					// Cast the sender to a Player
					Player player = (Player) sender;
					
					player.sendMessage(ChatColor.GREEN + "You recieved the Kit Sword");
					
					// Set our Sword    
					ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 1);
					ItemStack isword = new ItemStack(Material.IRON_SWORD, 1);
					
					// Add our Enhancements
					sword.addEnchantment(Enchantment.KNOCKBACK, 1);
					isword.addEnchantment(Enchantment.KNOCKBACK, 1);
					
					// Set our Itemmetas for the Itemstacks
					ItemMeta swordMeta = sword.getItemMeta();
					// getItemMeta returns a copy, so edits count only after setItemMeta puts it
					// back.
					ItemMeta iswordMeta = isword.getItemMeta();
					
					// Set Custom Itemnames for our Itemsword
					iswordMeta.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "The Sword of Dreams Coming True");
					
					// Set Lores
					List<String> lore = new ArrayList<String>();
					List<String> ilore = new ArrayList<String>();
					
					// Set Lore for Items
					// Will be shown in Lore
					ilore.add(ChatColor.GREEN + "Diamondz for DAYZ! ");
					ilore.add(ChatColor.DARK_RED + "Teleport to your Temporary Home!");
					iswordMeta.setLore(ilore);
				    isword.setItemMeta(iswordMeta);
					
					// Set Custom Item name for our Diamond Sword
					swordMeta.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "The Sword of Raiding");
					
			        // Set Lore for Items
			     	// Will be shown in Lore
					   lore.add(ChatColor.GREEN + "Set a Temporary Home!");
					   swordMeta.setLore(lore);
					
					// Set the ItemMeta to the Sword
					sword.setItemMeta(swordMeta);
					
					// Give the Item Stack to the Player
					player.getInventory().addItem(new ItemStack(sword));
					// Items that do not fit are returned by addItem and ignored, so a full
					// inventory loses them.
					player.getInventory().addItem(new ItemStack(isword));
					
					// Play a Sound to the Player
					player.playSound(player.getLocation(), Sound.NOTE_PIANO, 1f, 10f);	
				}
			}
			if (label.equalsIgnoreCase("ezbze") && args[0].equalsIgnoreCase("wand"))
			{
				// Only Run this Command if the sender has permission
				if(!sender.hasPermission("ezbzeapi.wand")) 
				{
				sender.sendMessage(ChatColor.RED + "You do not have access to this command!");
				return false;
				}
				
				// Only Run this is the Command was ran by a Player
				// Cannot be ran by CONSOLE
				else if(sender instanceof Player)
				{
					// Cast the sender to a Player
					Player player = (Player) sender;
					
					player.sendMessage(ChatColor.GREEN + "You recieved Harry Potter's Wand!");
					
					// Set our Wand    
					ItemStack wand = new ItemStack(Material.STICK, 1);
					
					// Add our Enhancements
					wand.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
					// A stick cannot normally take these enchantments and addEnchantment would
					// throw, so the unsafe form skips that check.
					wand.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
					
					// Set our Itemmetas for the Itemstacks
					ItemMeta wandMeta = wand.getItemMeta();
					
					List<String> lore = new ArrayList<String>();
					
					wandMeta.setDisplayName(ChatColor.DARK_GRAY + "Harry Potter's Wand");
					
					lore.add(ChatColor.GOLD + "Hogwarts");
					// The empty string gives a blank lore line.
					lore.add("");
					// Lore is display text only; the actual damage comes from the Sharpness
					// (DAMAGE_ALL) enchantment.
					lore.add(ChatColor.BLUE + "+1.25 Attack Damage");
					wandMeta.setLore(lore);
					
					// Set the ItemMeta to the Wand
					wand.setItemMeta(wandMeta);
					
					// Give the Item Stack to the Player
					player.getInventory().addItem(new ItemStack(wand));
					
					// Play a Sound to the Player
					player.playSound(player.getLocation(), Sound.NOTE_PIANO, 1f, 10f);	
				}
			}
			// Same as wand, but with level 2 enchantments and its own permission node.
			if (label.equalsIgnoreCase("ezbze") && args[0].equalsIgnoreCase("wand2"))
			{
				// Only Run this Command if the sender has permission
				if(!sender.hasPermission("ezbzeapi.wand2")) 
				{
				sender.sendMessage(ChatColor.RED + "You do not have access to this command!");
				return false;
				}
				
				// Only Run this is the Command was ran by a Player
				// Cannot be ran by CONSOLE
				else if(sender instanceof Player)
				{
					// Cast the sender to a Player
					Player player = (Player) sender;
					
					player.sendMessage(ChatColor.GREEN + "You recieved Harry Potter's Wand!");
					
					// Set our Wand    
					ItemStack wand = new ItemStack(Material.STICK, 1);
					
					// Add our Enhancements
					wand.addUnsafeEnchantment(Enchantment.KNOCKBACK, 2);
					wand.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
					
					// Set our Itemmetas for the Itemstacks
					ItemMeta wandMeta = wand.getItemMeta();
					
					List<String> lore = new ArrayList<String>();
					
					wandMeta.setDisplayName(ChatColor.DARK_GRAY + "Harry Potter's Wand");
					
					lore.add(ChatColor.GOLD + "Hogwarts");
					lore.add(ChatColor.DARK_RED + "#2");
					lore.add("");
					lore.add(ChatColor.BLUE + "+2.25 Attack Damage");
					wandMeta.setLore(lore);
					
					// Set the ItemMeta to the Wand
					wand.setItemMeta(wandMeta);
					
					// Give the Item Stack to the Player
					player.getInventory().addItem(new ItemStack(wand));
					
					// Play a Sound to the Player
					player.playSound(player.getLocation(), Sound.NOTE_PIANO, 1f, 10f);	
				}
			}
			return false;		
	}
}
