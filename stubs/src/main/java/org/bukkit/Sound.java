// Stand-in for the Minecraft server's Bukkit API, not served: only what the plugins call.
package org.bukkit;

public enum Sound {
	ITEM_PICKUP, NOTE_PIANO, NOTE_PLING, ANVIL_LAND
}
