// Stand-in for the Minecraft server's Bukkit API, not served: only what the plugins call.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {

	private ItemStack helmet;

	public PlayerInventory() {
		super(36, "inventory");
	}

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
	}

	/** The hand holds the first slot. */
	public void setItemInHand(ItemStack item) {
		setItem(0, item);
	}

	@Override
	public String toString() {
		return super.toString() + (helmet == null ? "" : ", helmet " + helmet);
	}
}
