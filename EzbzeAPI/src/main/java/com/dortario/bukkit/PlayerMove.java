/*
 * Blocks movement for players lacking the move permission, cancelling each move event and telling
 * them why.
 */
package com.dortario.bukkit;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMove implements Listener {
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e){
		// Events already cancelled elsewhere are skipped, so no message is sent for them.
		if(e.isCancelled()){
			return;	
		}
		
		Player player = e.getPlayer();
		if(!player.hasPermission(Perms.MOVE.getPerm())){
			
			player.sendMessage(ChatColor.RED + "Either you are " + ChatColor.AQUA + "Frozen, " + ChatColor.RED +  "or you don't have permission to move! " + ChatColor.GREEN + "Permission: ezbzeapi.move");
			e.setCancelled(true);
		}
		
		
	}

}
