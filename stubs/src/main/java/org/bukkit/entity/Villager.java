// Stand-in for the Minecraft server's Bukkit API, not served: only what the plugins call.
package org.bukkit.entity;

public class Villager extends Ageable {

	public enum Profession {
		BUTCHER
	}

	private Profession profession;

	public void setProfession(Profession profession) {
		this.profession = profession;
	}

	@Override
	public String toString() {
		return super.toString() + ", " + profession;
	}
}
