// Stand-in for the Minecraft server's Bukkit API, not served: only what the plugins call.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {

	private Location location;
	private String customName;
	private boolean customNameVisible;
	private Entity passenger;
	private Vector velocity = new Vector(0, 0, 0);

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Always true in this stub; Bukkit returns false, without moving, for an entity that is dead
	 * or carries a passenger.
	 */
	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public void setCustomNameVisible(boolean flag) {
		customNameVisible = flag;
	}

	public boolean setPassenger(Entity passenger) {
		if (passenger == this) {
			throw new IllegalArgumentException("an entity cannot ride itself");
		}
		this.passenger = passenger;
		return true;
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + (customName == null ? "" : " \"" + customName + "\"") + " at " + location
				+ (passenger == null ? "" : ", carrying " + passenger.getClass().getSimpleName());
	}
}
