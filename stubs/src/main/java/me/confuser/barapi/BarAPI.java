// Stand-in for the BarAPI plugin, which is not served: the boss bar of every online player, printed on the console.
package me.confuser.barapi;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class BarAPI {

	public static void setMessage(String message) {
		for (Player player : Bukkit.getServer().getOnlinePlayers()) {
			Bukkit.getServer().print(player.getName() + " boss bar: " + message);
		}
	}
}
