// Stand-in for the Minecraft server's Bukkit API, not served: only what the plugins call.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.net.URLClassLoader;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin, CommandExecutor {

	private Server server;
	private File dataFolder;
	private URLClassLoader loader;
	private Logger logger;
	private FileConfiguration config;

	/** Called by the server as it loads the plugin, before onEnable. */
	public final void initialize(final Server server, final String name, File dataFolder, URLClassLoader loader) {
		this.server = server;
		this.dataFolder = dataFolder;
		this.loader = loader;
		this.logger = new Logger(name, null) {
			@Override
			public void log(LogRecord record) {
				// Only the message goes out, after the plugin name: the level is dropped and
				// parameters are not filled in.
				server.print("[" + name + "] " + record.getMessage());
			}
		};
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Logger getLogger() {
		return logger;
	}

	/**
	 * Returns any loaded plugin's command; Bukkit gives null for one another plugin owns.
	 */
	public Command getCommand(String name) {
		return server.getPluginCommand(name);
	}

	/** config.yml in the data folder, over the defaults of the plugin's own config.yml. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration();
			File file = new File(dataFolder, "config.yml");
			try {
				config.load(loader.findResource("config.yml"));
				config.load(file.exists() ? file.toURI().toURL() : null);
			} catch (IOException e) {
				logger.severe("Cannot load " + file + ": " + e);
			}
		}
		return config;
	}

	public void saveConfig() {
		File file = new File(dataFolder, "config.yml");
		try {
			getConfig().save(file);
		} catch (IOException e) {
			logger.severe("Could not save config to " + file + ": " + e);
		}
	}
}
