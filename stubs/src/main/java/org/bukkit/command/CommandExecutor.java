// Stand-in for the Minecraft server's Bukkit API, not served: only what the plugins call.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
