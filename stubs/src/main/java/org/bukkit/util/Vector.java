// Stand-in for the Minecraft server's Bukkit API, not served: only what the plugins call.
package org.bukkit.util;

/**
 * Only y can change here, unlike Bukkit's.
 */
public class Vector {

	private final double x;
	private double y;
	private final double z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getY() {
		return y;
	}

	public Vector setY(double y) {
		this.y = y;
		return this;
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
