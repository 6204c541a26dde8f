// Stand-in for the Minecraft server's Bukkit API, not served: only what the plugins call.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE
}
