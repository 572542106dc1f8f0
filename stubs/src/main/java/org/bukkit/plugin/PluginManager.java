// Stand-in for the Bukkit API: the server's plug-ins by name.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

public class PluginManager {
	public final Map<String, Plugin> plugins = new HashMap<>();

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void disablePlugin(Plugin plugin) {
		if (plugin.enabled) {
			plugin.enabled = false;
			plugin.onDisable();
		}
	}
}
