// Stand-in for the Bukkit API: a plug-in's configuration, key to value.
package org.bukkit.configuration;

import java.util.Map;

public class ConfigurationSection {
	public final Map<String, Object> values;

	public ConfigurationSection(Map<String, Object> values) {
		this.values = values;
	}

	public boolean contains(String path) {
		return values.containsKey(path);
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public boolean getBoolean(String path, boolean def) {
		return values.get(path) instanceof Boolean b ? b : def;
	}

	public int getInt(String path, int def) {
		return values.get(path) instanceof Integer i ? i : def;
	}

	/**
	 * A missing key gives the text "null" here; Bukkit returns null.
	 */
	public String getString(String path) {
		return String.valueOf(values.get(path));
	}
}
