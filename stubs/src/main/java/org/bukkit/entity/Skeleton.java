// Stand-in for the Minecraft server's Bukkit API, not served: only what the plugins call.
package org.bukkit.entity;

public class Skeleton extends Monster {

	public enum SkeletonType {
		NORMAL, WITHER
	}

	private SkeletonType type = SkeletonType.NORMAL;

	public void setSkeletonType(SkeletonType type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return super.toString() + ", " + type;
	}
}
