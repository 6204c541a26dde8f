/*
 * Main plugin class: on enable it keeps itself in a static field that listeners read through
 * getInstance, prepares config.yml, gives the ezbze command to Commands and registers five
 * listener classes plus itself. Its own onCommand serves the other commands, several of which
 * spawn a customised mob at the sending player's location through the spawn helpers. A join
 * handler here also greets each player with a configured message and a boss bar text.
 */
package com.dortario.bukkit;

import java.io.File;

import me.confuser.barapi.BarAPI;

import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
import org.bukkit.Effect;
import org.bukkit.Instrument;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Note;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Snowman;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EzbzeAPI extends JavaPlugin implements Listener {
	
	// Create a Timer
	public int timer = 0;
	
	// Instance of our Main Class
	public static EzbzeAPI instance;

	
	public void onEnable()
	{ 
		// Set first because the registerEvents calls below pass getInstance() as the owning
		// plugin, which would otherwise still be null.
		instance = this;      
		// Create config.yml
		createConfig();
		getLogger().info("EzbzeAPI has been Enabled!");
		// Listener Class for Commands.class
		Commands cmd = new Commands();
		// ezbze must be declared in plugin.yml, since getCommand returns null for an undeclared
		// name and setExecutor would then throw.
		getCommand("ezbze").setExecutor(cmd);
		
		// Register Listener Handlers
		getServer().getPluginManager().registerEvents(new PlayerListener(), getInstance());
		getServer().getPluginManager().registerEvents(new PlayerMove(), getInstance());
		getServer().getPluginManager().registerEvents(new PlayerHit(), getInstance());
		getServer().getPluginManager().registerEvents(new PlayerDisconnect(), getInstance());
		getServer().getPluginManager().registerEvents(new PlayerJoin(), getInstance());
		// Registering this class makes its onPlayerJoin run alongside PlayerJoin's handler; Bukkit
		// fixes no order between handlers of equal priority.
		getServer().getPluginManager().registerEvents(this, getInstance());
	
	
}
	public int number = 10;
	/**
	 * Spawns a red sheep with a visible blue name at the player's position; setAgeLock keeps its
	 * age from changing.
	 */
	public void spawnMascot(Player player)
	{      
	
	    Sheep sheep = player.getLocation().getWorld().spawn(player.getLocation(), Sheep.class); 
	    sheep.setCustomName(ChatColor.BLUE + "Server Mascot");
	    sheep.setCustomNameVisible(true);
	    sheep.setAgeLock(true);
	    sheep.setColor(DyeColor.RED);
	}  
	public void spawnWitherSkeleton(Player player)
	{
	    Skeleton ws = player
	              .getLocation().getWorld()
	              .spawn(player.getLocation(), Skeleton.class);     
	    ws.setCustomName(ChatColor.GREEN + "" + ChatColor.BOLD + "Happy Halloween!");
	    ws.setCustomNameVisible(true);
	    ws.setSkeletonType(Skeleton.SkeletonType.WITHER);
	    ws.getEquipment().setItemInHand(new ItemStack(Material.TNT));
	    ws.getEquipment().setHelmet(new ItemStack(Material.PUMPKIN));
	
	}
	
	
	public void spawnVillager(Player player)
	{
	       Villager villager = player
	           .getLocation()
	           .getWorld()
	           .spawn(player.getLocation(), Villager.class);     
	       villager.setCustomName(ChatColor.RED + player.getName());
	       villager.setCustomNameVisible(true);
	       villager.setAgeLock(true);
	       villager.setProfession(Villager.Profession.BUTCHER);
	       villager.getWorld().playEffect(villager.getLocation(), Effect.MOBSPAWNER_FLAMES, 2004);
	       // The player becomes the villager's passenger and rides it from the spawn point.
	       villager.setPassenger(player);
	       villager.setTarget(villager);
	      
	}
	public void spawnSnowman(Player player)
	{
		Snowman sm = player
				.getLocation().getWorld()
				.spawn(player.getLocation(), Snowman.class) ;
		sm.setCustomName(ChatColor.AQUA + "Chirstmas is Coming!");
		sm.setCustomNameVisible(true);
	}
	public void spawnZombie(Player player)
	{
		Zombie zombie = player.getLocation().getWorld().spawn(player.getLocation(), Zombie.class);
		zombie.getEquipment().setHelmet(new ItemStack(Material.JACK_O_LANTERN));
		zombie.getEquipment().setItemInHand(new ItemStack(Material.AIR));
		// Invisibility lasting Integer.MAX_VALUE ticks hides the body while the lantern helmet
		// stays visible; the air item leaves its hand empty.
		zombie.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, Integer.MAX_VALUE, 50));
		zombie.setTarget(player);
	}

	
	public void onDisable()
	{
		// Cleared so getInstance returns null once disabled; listeners that call it afterwards,
		// such as the join and quit ones, would get null.
		instance = null;
		getLogger().info("EzbzeAPI has been Disabled");
		
	}
	
	// Create a Config File
	private void createConfig()
	{
		try
	{
		if(!getDataFolder().exists())
		{
			getDataFolder().mkdirs();
		}
		File file = new File(getDataFolder(), "config.yml");
			if(!file.exists())
			{
				getLogger().info("Config.yml not found, creating!");
				// saveConfig writes the in-memory configuration to this path, creating the file;
				// any exception here is only printed and onEnable carries on.
				saveConfig();
			}
	
			else
			{
				getLogger().info("Config.yml found, Loading!");
		} 
	} catch (Exception e)
	{
		e.printStackTrace();
	}
}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event)
	{
		// The greeting comes from the welcomemessage key of config.yml; the boss bar text is set
		// through BarAPI with no player argument.
		Player player = event.getPlayer();
			
			// Send our Welcome Message to our Players
			// In config.yml
			player.sendMessage(getConfig().getString("welcomemessage"));
			
			// Set Welcome Message in Boss Bar
			BarAPI.setMessage(ChatColor.DARK_RED + "Welcome to Ezbze!");

	}
	// Returns our Ezbze Instance
	public static EzbzeAPI getInstance()
	{
		// Null before onEnable runs and after onDisable.
		return instance;
	}

	/**
	 * Bukkit routes here every command of this plugin that lacks its own executor, so ezbze never
	 * arrives. Returning true means Bukkit prints no usage text, except where the ws branch
	 * returns false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		// These two checks use commandLabel, the alias actually typed, so they fire only under
		// that exact name; the checks below use the registered name and also match aliases.
		if (commandLabel.equalsIgnoreCase("timer") && sender instanceof Player)
		{ 
			Player p = (Player) sender;
			Location loc = p.getLocation();
			p.playSound(loc, Sound.ITEM_PICKUP, 1f, 10f);
			loc.getWorld().playEffect(loc, Effect.MOBSPAWNER_FLAMES, 2004);
			p.playNote(loc, Instrument.PIANO, new Note(1));
		} 
		
		if (commandLabel.equalsIgnoreCase("pumpkin-head") && sender instanceof Player)
		{
			Player player = (Player) sender;
			player.getInventory().setHelmet(new ItemStack(Material.JACK_O_LANTERN));
			player.getInventory().setItemInHand(new ItemStack(Material.PUMPKIN));
		}
		// Senders without the permission get a notice and false, which makes Bukkit show the
		// command's usage; permitted console senders get nothing.
		if (cmd.getName().equalsIgnoreCase("ws"))
	    {
			// Only senders with permission may do this command
			if(!sender.hasPermission("ezbzeapi.halloween-update-removed")) {
				sender.sendMessage(ChatColor.RED + "This command was a Halloween Special. No longer works. Or does it?");
				return false;
				}
			else if(sender instanceof Player){
	        Player p = (Player) sender;
	      	    
	        // Call the spawnWitherSkeleton method and pass in our
	        // Player Object
	        spawnWitherSkeleton(p);
		  }
	    }
		// This and the following spawn commands need a player sender for the location; others fall
		// through to return true without a reply.
		if (cmd.getName().equalsIgnoreCase("cow") && sender instanceof Player)
	    {            
	        Player p = (Player) sender;
	      	    
	        // Call the spawnMascot method and pass in our
	        // Player Object 
	        spawnMascot(p);
	    }  
		if (cmd.getName().equalsIgnoreCase("villager") && sender instanceof Player)
	    {          
	        
	        Player p = (Player) sender;             
	        spawnVillager(p);
	      
	    }
		if (cmd.getName().equalsIgnoreCase("snowman") && sender instanceof Player)
	    {          
	        
	        Player p = (Player) sender;             
	        spawnSnowman(p);
	      
	    }
		if (cmd.getName().equalsIgnoreCase("skeleton") && sender instanceof Player)
	    {          
	        Player p = (Player) sender;             
	        spawnZombie(p);
	      
	    }
		
		
		// test is the only command here that replies to a console sender.
		if (cmd.getName().equalsIgnoreCase("test")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				player.sendMessage(ChatColor.GREEN + "Test command Worked!");
			} else {
				sender.sendMessage(ChatColor.RED + "Can only be used in-game!");
			}
		} else if (cmd.getName().equalsIgnoreCase("clearinv") && sender instanceof Player) {
			Player player = (Player) sender;
			player.getInventory().clear();
			player.sendMessage(ChatColor.GOLD + player.getName() + ChatColor.GREEN + ", Your " + "Inventory was Cleared!");
			runClearInv(sender);
		}

		return true;
	}

	public void runClearInv(CommandSender sender) {
		
	}

}
