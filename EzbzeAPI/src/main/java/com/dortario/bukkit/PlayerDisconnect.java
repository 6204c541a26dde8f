/*
 * When a player quits, stores the string "false" under players.online plus their name in the
 * plugin config and saves it to disk at once.
 */
package com.dortario.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerDisconnect implements Listener {
	

	
	// PlayerQuit Event Handler Register
	@EventHandler
	public void onDisconnect(PlayerQuitEvent event)
	{
		Player player = event.getPlayer();
	    EzbzeAPI.getInstance().getConfig().set("players.online." + player.getName(), "false");
	    EzbzeAPI.getInstance().saveConfig();
	}
}
