package com.dortario.bukkit;

import org.bukkit.ChatColor;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A separate JavaPlugin with its own config, not EzbzeAPI's. Balances are stored under
 * "<name>.Silver".
 */
public class Currency 
	extends JavaPlugin
	implements Listener
	{
	
		public void onEnable()
		{
			this.getServer().getPluginManager().registerEvents(this, this);
		}
	
		@EventHandler
		public void onJoin(PlayerJoinEvent e)
		{
			Player player = e.getPlayer();
		
			// Check if Player Exists
			if(!getConfig().contains(player.getName())) 
			{
			// If not then we create an Entry!
			getConfig().set(player.getName() + ".Silver", 0);
			}
		}
			@EventHandler
			public void onKill(EntityDeathEvent e)
			{
				// Check if entity was a Monster
				if(e.getEntity() instanceof Monster)
				{
					// Declare instance of Original Entity
					Monster m = (Monster) e.getEntity();
		
					// Get the Player Who killed an Entity
					if(m.getKiller() instanceof Player)
					{
						// Define their Player Object
						Player p = m.getKiller();
			
						// Give the Player Silver
						giveSilver(p, 200);
					}
				}
			
			if(e.getEntity() instanceof Villager)
			{
				// Declare instance of Original Entity
				Villager v = (Villager) e.getEntity();
		
				// Get the Player Who killed an Entity
				if(v.getKiller() instanceof Player)
				{
					// Define their Player Object
					Player p = v.getKiller();
			
					// Take Player Silver
					takeSilver(p, 201);
				}
			}
		}
	
			public void giveSilver(Player p, int i)
			{
				// Reads with a default of 0, so a missing entry counts as zero. The file is saved
				// on every change.
				getConfig().set(p.getName() + ".Silver", getConfig().getInt(p.getName() + ".Silver", 0) + i);
				saveConfig();
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&2&l$" + i + " Silver Recieved!"));
			}
			public void takeSilver(Player p, int i)
			{
				// There is no floor, so a balance of 100 becomes -101.
				getConfig().set(p.getName() + ".Silver", getConfig().getInt(p.getName() + ".Silver", 0) - i);
				saveConfig();
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&l$" + i + " Silver Taken!"));
			}
	
}
