// Stand-in for the Minecraft server's Bukkit API, not served: only what the plugins call.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {

	private final EntityEquipment equipment = new EntityEquipment();
	private final List<PotionEffect> effects = new ArrayList<PotionEffect>();
	private double health = 20;
	private Player killer;

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	/** Hurts the entity; at no health it dies, and the server calls its death event. */
	public void damage(double amount, Entity source) {
		if (source instanceof Player) {
			killer = (Player) source;
		}
		health = Math.max(0, health - amount);
		if (health == 0) {
			getWorld().getEntities().remove(this);
			Bukkit.getServer().getPluginManager().callEvent(new EntityDeathEvent(this));
		}
	}

	public Player getKiller() {
		return killer;
	}

	public EntityEquipment getEquipment() {
		return equipment;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		return effects.add(effect);
	}

	@Override
	public String toString() {
		return super.toString() + equipment + (effects.isEmpty() ? "" : ", effects " + effects);
	}
}
