/*
 * Both methods use the same comma order, so parsing a written string gives back the world and
 * coordinates, though not yaw or pitch.
 */
package com.dortario.bukkit;

import org.bukkit.Bukkit;
import org.bukkit.Location;

// Keeps a Location in config.yml as "world,x,y,z"
public class LocationUtils {
	
	public static String getStringFromLocation(Location loc) {
		return loc.getWorld().getName() + "," + loc.getX() + "," + loc.getY() + "," + loc.getZ();
	}
	
	public static Location getLocationFromString(String string) {
		String[] parts = string.split(",");
		// Bukkit.getWorld gives null for a world that is not loaded, leaving the Location without
		// a world.
		return new Location(Bukkit.getWorld(parts[0]), Double.parseDouble(parts[1]), Double.parseDouble(parts[2]), Double.parseDouble(parts[3]));
	}
}
