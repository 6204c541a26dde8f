// Stand-in for the Minecraft server's Bukkit API, not served: only what the plugins call.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Instrument;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Note;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** A player: what the server tells it is printed on the console. */
public class Player extends LivingEntity implements CommandSender, InventoryHolder {

	private final String name;
	private final Map<String, Boolean> permissions = new HashMap<String, Boolean>();
	private final PlayerInventory inventory = new PlayerInventory();
	private boolean op;
	private GameMode gameMode = GameMode.SURVIVAL;
	private Inventory openInventory;

	public Player(String name, Location location) {
		this.name = name;
		super.teleport(location);
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		Bukkit.getServer().print(name + " sees: " + message);
	}

	/** A permission given or taken from the console, else its plugin.yml default. */
	public boolean hasPermission(String permission) {
		Boolean value = permissions.get(permission);
		return value != null ? value : Bukkit.getServer().permissionDefault(permission, op);
	}

	public void setPermission(String permission, boolean value) {
		permissions.put(permission, value);
	}

	public void setOp(boolean value) {
		op = value;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(0);
		// Always slot 0, whereas Bukkit takes the hotbar slot the player has selected.
		return item != null ? item : new ItemStack(Material.AIR);
	}

	public void updateInventory() {
		// the console always shows the inventory as it is
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		Bukkit.getServer().print(name + " hears " + sound);
	}

	public void playNote(Location location, Instrument instrument, Note note) {
		Bukkit.getServer().print(name + " hears a " + instrument + " note " + note);
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		Bukkit.getServer().print(name + " opens the menu " + inventory);
	}

	/**
	 * Null until a menu is opened, while Bukkit always gives a view, the player's own inventory
	 * when no menu is open.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	@Override
	public boolean teleport(Location location) {
		super.teleport(location);
		Bukkit.getServer().print(name + " is at " + location);
		return true;
	}

	@Override
	public String toString() {
		return name + ": health " + getHealth() + ", " + gameMode + (op ? ", op" : "") + ", at " + getLocation()
				+ ", hand " + getItemInHand() + ", " + inventory;
	}
}
