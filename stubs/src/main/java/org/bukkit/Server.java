// Stand-in for the Minecraft server, which is not served: it loads plugins by their plugin.yml and runs a console of typed player actions.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, where Server is an interface the server software implements, this is a class that
 * itself loads plugins and plays typed actions.
 */
public class Server {

	/** Where all that players see and hear is printed, without colour codes. */
	public PrintStream out = System.out;
	private final File folder;
	private final World world = new World("world");
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final List<Player> online = new ArrayList<Player>();
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<String, JavaPlugin>();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final Map<String, Object> permissionDefaults = new HashMap<String, Object>();
	private PluginManager pluginManager = new PluginManager();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			print("console sees: " + message);
		}

		public boolean hasPermission(String name) {
			return true;
		}

		public String getName() {
			return "CONSOLE";
		}
	};

	/** A server whose plugins keep their data in folder/plugins; one a JVM, as in Bukkit. */
	public Server(File folder) {
		this.folder = folder;
		// A later Server silently replaces the one Bukkit.getServer gives, whereas Bukkit refuses
		// to set its server a second time.
		Bukkit.server = this;
	}

	/** Loads the plugin jars named, then carries out the actions typed, one a line, until "stop". */
	public static void main(String[] args) throws IOException {
		Server server = new Server(new File("."));
		for (String jar : args) {
			server.load(new File(jar));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			server.perform(line);
		}
		server.stop();
	}

	/** Loads and enables the plugin in a jar or folder that holds its plugin.yml. */
	public void load(File file) throws IOException {
		// Each plugin gets its own loader under the server's, so unlike Bukkit a plugin cannot
		// load classes from another plugin's jar.
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		// Dependencies must already be loaded, that is named earlier; Bukkit instead orders the
		// plugins itself so that dependencies load first.
		for (Object dependency : section(description, "depend", Collections.emptyList())) {
			// BarAPI counts as present: its stand-in is part of this server
			if (!dependency.equals("BarAPI") && !plugins.containsKey(dependency)) {
				print("Could not load " + name + ": unknown dependency " + dependency);
				return;
			}
		}
		JavaPlugin plugin;
		try {
			plugin = loader.loadClass((String) description.get("main")).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IOException("Could not load " + name, e);
		}
		plugin.initialize(this, name, new File(folder, "plugins/" + name), loader);
		for (Map.Entry<String, Map<String, Object>> entry : section(description, "commands", Collections.<String, Map<String, Object>>emptyMap()).entrySet()) {
			Object usage = entry.getValue() == null ? null : entry.getValue().get("usage");
			commands.put(entry.getKey(), new Command(entry.getKey(), usage == null ? "/" + entry.getKey() : usage.toString(), plugin));
		}
		for (Map.Entry<String, Map<String, Object>> entry : section(description, "permissions", Collections.<String, Map<String, Object>>emptyMap()).entrySet()) {
			permissionDefaults.put(entry.getKey(), entry.getValue() == null ? null : entry.getValue().get("default"));
		}
		plugins.put(name, plugin);
		try {
			plugin.onEnable();
		} catch (RuntimeException e) {
			print("Error occurred while enabling " + name + ": " + e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> T section(Map<String, Object> description, String key, T none) {
		Object value = description.get(key);
		return value == null ? none : (T) value;
	}

	/** Disables every plugin and forgets its commands and listeners. */
	public void stop() {
		for (JavaPlugin plugin : plugins.values()) {
			plugin.onDisable();
		}
		plugins.clear();
		commands.clear();
		permissionDefaults.clear();
		pluginManager = new PluginManager();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public List<Player> getOnlinePlayers() {
		return online;
	}

	/** What plugin.yml gives a permission that a player was neither given nor denied: true, false, op or not op. */
	public boolean permissionDefault(String permission, boolean op) {
		String value = String.valueOf(permissionDefaults.get(permission));
		return value.equals("true") || (value.equals("not op") ? !op : op && !value.equals("false"));
	}

	/** Runs a command line, without its slash, as the sender. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		// Only the names from plugin.yml are looked up, because aliases are not registered as they
		// are in Bukkit.
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: /" + commandLine);
			return false;
		}
		try {
			// The command's plugin.yml permission is not checked here, whereas Bukkit refuses the
			// command to a sender who lacks it.
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
			print("Error in /" + commandLine + ": " + e);
		}
		return true;
	}

	/** Prints a line of what is seen or heard, without colour codes. */
	public void print(String line) {
		out.println(line.replaceAll("\u00a7.", ""));
	}

	/** Carries out a typed line: "/command" from the console, "entities", or "name action [what]" for a player. */
	public void perform(String line) {
		String[] words = line.trim().split(" ", 3);
		try {
			if (words[0].startsWith("/")) {
				dispatchCommand(console, line.trim().substring(1));
			} else if (words[0].equals("entities")) {
				for (Entity entity : world.getEntities()) {
					print(entity.toString());
				}
			} else {
				Player player = players.get(words[0]);
				if (player == null) {
					player = new Player(words[0], world.getSpawnLocation());
					players.put(words[0], player);
				}
				act(player, words.length > 1 ? words[1] : "", words.length > 2 ? words[2] : "");
			}
		} catch (Exception e) {
			print("Cannot do \"" + line + "\": " + e.getMessage());
		}
	}

	private void act(Player player, String action, String what) throws ClassNotFoundException {
		String name = player.getName();
		Location at = player.getLocation();
		// the block beside the player: the one clicked, and where a step goes
		Location beside = new Location(world, at.getX() + 1, at.getY(), at.getZ());
		if (action.startsWith("/")) {
			dispatchCommand(player, (action + " " + what).substring(1));
		} else if (action.equals("join")) {
			online.add(player);
			print(pluginManager.callEvent(new PlayerJoinEvent(player, name + " joined the game")).getJoinMessage());
		} else if (action.equals("quit")) {
			pluginManager.callEvent(new PlayerQuitEvent(player));
			online.remove(player);
			print(name + " left the game");
		} else if (action.equals("op")) {
			player.setOp(true);
		} else if (action.equals("grant") || action.equals("deny")) {
			player.setPermission(what, action.equals("grant"));
		} else if (action.equals("hold")) {
			player.getInventory().setItemInHand(new ItemStack(Material.valueOf(what.toUpperCase())));
		} else if (action.equals("right") || action.equals("left")) {
			Block block = what.equalsIgnoreCase("air") ? null : new Block(beside, Material.valueOf(what.toUpperCase()));
			pluginManager.callEvent(new PlayerInteractEvent(player, Action.valueOf(action.toUpperCase() + "_CLICK_" + (block == null ? "AIR" : "BLOCK")), block));
		} else if (action.equals("sign")) {
			print("the sign reads: " + pluginManager.callEvent(new SignChangeEvent(player, new String[] {what, "", "", ""})).getLine(0));
		} else if (action.equals("click")) {
			Inventory menu = player.getOpenInventory();
			int slot = Integer.parseInt(what);
			if (menu == null) {
				throw new IllegalArgumentException("no menu is open");
			}
			// Unlike the game, which puts a clicked item on the cursor, an uncancelled click here
			// moves it straight into the player's inventory.
			if (!pluginManager.callEvent(new InventoryClickEvent(player, menu, slot)).isCancelled()) {
				// a click nobody cancels takes the item out of the menu
				player.getInventory().addItem(menu.getItem(slot));
				menu.setItem(slot, null);
			}
		} else if (action.equals("move")) {
			if (pluginManager.callEvent(new PlayerMoveEvent(player)).isCancelled()) {
				print(name + " cannot move");
			} else {
				player.teleport(beside);
			}
		} else if (action.equals("kill")) {
			String type = what.substring(0, 1).toUpperCase() + what.substring(1).toLowerCase();
			LivingEntity mob = world.spawn(at, Class.forName("org.bukkit.entity." + type).asSubclass(LivingEntity.class));
			print(name + " kills " + type);
			mob.damage(mob.getHealth(), player);
		} else if (action.equals("show")) {
			print(player.toString());
		} else {
			throw new IllegalArgumentException("unknown action " + action);
		}
	}
}
