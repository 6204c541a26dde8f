// Stand-in for the Minecraft server's Bukkit API, not served: only what the plugins call.
package org.bukkit;

public class Note {

	private final int note;

	public Note(int note) {
		this.note = note;
	}

	@Override
	public String toString() {
		return String.valueOf(note);
	}
}
