// Stand-in for the Minecraft server's Bukkit API, not served: only what the plugins call.
package org.bukkit.inventory;

/**
 * No getters here, unlike Bukkit's.
 */
public class EntityEquipment {

	private ItemStack helmet;
	private ItemStack itemInHand;

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}

	@Override
	public String toString() {
		return (helmet == null ? "" : ", helmet " + helmet) + (itemInHand == null ? "" : ", hand " + itemInHand);
	}
}
