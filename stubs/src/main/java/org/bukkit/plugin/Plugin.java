// Stand-in for the Bukkit API: a plug-in the server enables and disables.
package org.bukkit.plugin;

public class Plugin {
	public boolean enabled;

	public void onEnable() {
	}

	public void onDisable() {
	}
}
