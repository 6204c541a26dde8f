// Stand-in for the Minecraft server's Bukkit API, not served: only what the plugins call.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.FallingBlock;

public class World {

	private final String name;
	private final List<Entity> entities = new ArrayList<Entity>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}

	/**
	 * Returns the live list, which a death removes from; Bukkit hands back a fresh copy.
	 */
	public List<Entity> getEntities() {
		return entities;
	}

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		try {
			return add(type.getDeclaredConstructor().newInstance(), location);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("cannot spawn " + type.getSimpleName(), e);
		}
	}

	public FallingBlock spawnFallingBlock(Location location, Material material, byte data) {
		// The data byte is ignored.
		return add(new FallingBlock(material), location);
	}

	private <T extends Entity> T add(T entity, Location location) {
		entity.teleport(location);
		entities.add(entity);
		Bukkit.getServer().print(entity.getClass().getSimpleName() + " spawned at " + location);
		return entity;
	}

	public void playEffect(Location location, Effect effect, int data) {
		Bukkit.getServer().print("effect " + effect + " at " + location);
	}
}
