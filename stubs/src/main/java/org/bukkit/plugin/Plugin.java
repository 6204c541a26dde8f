// Stand-in for the Minecraft server's Bukkit API, not served: only what the plugins call.
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin {

	Server getServer();
}
