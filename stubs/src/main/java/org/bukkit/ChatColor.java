// Stand-in for the Minecraft server's Bukkit API, not served: only what the plugins call.
package org.bukkit;

public enum ChatColor {
	DARK_BLUE('1'), DARK_GREEN('2'), DARK_RED('4'), GOLD('6'), DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'),
	YELLOW('e'), WHITE('f'), BOLD('l'), ITALIC('o');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	/** Turns each altColorChar that stands before a colour's code into that colour. */
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Unlike Bukkit, uppercase codes stay untranslated.
		for (ChatColor color : values()) {
			text = text.replace("" + altColorChar + color.code, color.toString());
		}
		return text;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
