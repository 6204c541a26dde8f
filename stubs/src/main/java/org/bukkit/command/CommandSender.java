// Stand-in for the Minecraft server's Bukkit API, not served: only what the plugins call.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	boolean hasPermission(String name);

	String getName();
}
