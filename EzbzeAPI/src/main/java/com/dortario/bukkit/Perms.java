/*
 * Names permission nodes; ConsoleTest denies MOVE's node to freeze a player.
 */
package com.dortario.bukkit;

public enum Perms {
	
	MOVE("ezbzeapi.move");
	
	private String perm;
	
	Perms(String perm) {
		this.perm = perm;
	}
	
	public String getPerm() {
		return perm;
	}
}
