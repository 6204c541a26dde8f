// Stand-in for the Minecraft server's Bukkit API, not served: only what the plugins call.
package org.bukkit.entity;

import org.bukkit.DyeColor;

public class Sheep extends Ageable {

	private DyeColor color;

	public void setColor(DyeColor color) {
		this.color = color;
	}

	@Override
	public String toString() {
		return super.toString() + ", " + color;
	}
}
