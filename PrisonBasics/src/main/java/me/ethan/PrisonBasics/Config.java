package me.ethan.PrisonBasics;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;

// This class sets up and handles the plugin configuration
public class Config {
	
	private PrisonBasics plugin; // Need to hold this for reloading configuration
	public boolean log;
	public int limit;
	
	public Config(PrisonBasics pb) {
		plugin = pb;
		ConfigurationSection config = plugin.getConfig();
		
		// These are just the default options / properties
		Map<String, Object> defaults = new HashMap<String, Object>();
		defaults.put("# BanListing Bukkit Plugin, coded by", plugin.getDescription().getAuthors());
		defaults.put("# Check for updates here", plugin.getDescription().getWebsite());
		defaults.put("version", plugin.getDescription().getVersion());

		defaults.put("log", false);
		defaults.put("limit", 10);
		defaults.put("logPrefix", "[BanListing]");
		
		// Now add them only if they aren't already present
		for(Map.Entry<String, Object> e : defaults.entrySet()) {
			// Only missing keys are filled in, so values a server owner has edited survive every
			// startup.
			if (!config.contains(e.getKey())) {
				config.set(e.getKey(), e.getValue());
			}
		}
		
		// Saving here writes any newly added defaults to the file on disk.
		plugin.saveConfig();
		
		// Now we can get our variables
		log = config.getBoolean("log", false);
		limit = config.getInt("limit", 10);
		
		boundsCheck();
	}
	
	// Check each value is in the valid range (could add other criteria here)
	private void boundsCheck() {
		// The valid range is 1 to 16 inclusive; 0 or 20 falls back to 10.
		int min = 1, max = 16; 
		if (limit < min || limit > max) {
			limit = 10;
			PrisonBasics.log.warning("[BanListing] Invalid list limit. Using default.");
		}
	}
	
	public void reloadConfig() {
		// Rereads the file from disk. Defaults are not re-added, so a key removed since startup
		// falls back to the getBoolean/getInt defaults.
		plugin.reloadConfig();
		
		ConfigurationSection config = plugin.getConfig();

		log = config.getBoolean("log", false);
		limit = config.getInt("limit", 10);
		
		boundsCheck();
		
		PrisonBasics.log.info(config.getString("logPrefix") + " Config reloaded");
	}
}
