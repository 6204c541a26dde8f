// Stand-in for the Minecraft server's Bukkit API, not served: only what the plugins call.
package org.bukkit.entity;

import org.bukkit.Material;

public class FallingBlock extends Entity {

	private final Material material;

	public FallingBlock(Material material) {
		this.material = material;
	}

	@Override
	public String toString() {
		return super.toString() + ", " + material + " moving " + getVelocity();
	}
}
