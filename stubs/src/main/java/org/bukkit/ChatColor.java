// Stand-in for the Bukkit API: a chat colour prints as its colour code.
package org.bukkit;

public enum ChatColor {
	AQUA;

	@Override
	public String toString() {
		return "\u00a7b";
	}
}
