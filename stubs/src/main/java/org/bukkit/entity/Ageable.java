// Stand-in for the Minecraft server's Bukkit API, not served: only what the plugins call.
package org.bukkit.entity;

public class Ageable extends Creature {

	private boolean ageLock;

	public void setAgeLock(boolean lock) {
		ageLock = lock;
	}
}
