// Stand-in for the Minecraft server's Bukkit API, not served: only what the plugins call.
package org.bukkit;

public enum Material {
	AIR, STONE, GRASS, BEDROCK, LAPIS_BLOCK, TNT, TORCH, CAKE, PUMPKIN, JACK_O_LANTERN,
	DIAMOND, IRON_SWORD, DIAMOND_SWORD, DIAMOND_SPADE, DIAMOND_PICKAXE, STICK, BREAD, APPLE, PAPER, BOOK, COMPASS, MAP, EMPTY_MAP
}
