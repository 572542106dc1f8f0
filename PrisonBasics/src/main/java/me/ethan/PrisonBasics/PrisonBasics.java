/*
 * Entry point of the Bukkit plugin. On enable, it looks up the Permissions plugin's handler and
 * stores it in a static field, then builds the configuration and gives it to one command executor
 * that serves both commands. On disable, it saves the configuration.
 */
package me.ethan.PrisonBasics;

import com.nijiko.permissions.PermissionHandler;
import com.nijikokun.bukkit.Permissions.Permissions;

import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class PrisonBasics extends JavaPlugin { // Start PrisonBasics plugin class
	
	public static PermissionHandler permissionHandler;
	public static final Logger log = Logger.getLogger("Minecraft");
	public static final String prefix = "[BanListing]";
	public String materialName;
	
	@Override
	public void onDisable() {
		saveConfig();
		log.info(prefix + " Plugin Disabled");
	} // End onDisable method
	
	@Override
	public void onEnable() {
		log.info(prefix + " ===Version 0.1 by examplecoder enabled===");
		setupPermissions();
		// The Config constructor writes any missing defaults to disk and range-checks the limit,
		// so it runs before Commander receives it.
		Config config = new Config(this);
		Commander com = new Commander(this, config);
		this.getCommand("bannedplayers").setExecutor(com);
		this.getCommand("blist").setExecutor(com);
	} // End onEnable method
	
	// Hooks the existence of permissions plugin
	private void setupPermissions() {
        // The field is static, so once a handler is found, later enables reuse it without another
        // lookup.
        if (permissionHandler != null) return;
        
		Plugin permissionsPlugin = this.getServer().getPluginManager().getPlugin("Permissions");
		
		if (permissionsPlugin == null) {
			log.info(prefix + " Permissions not detected!");
			getServer().getPluginManager().disablePlugin(this);
			return;
		}
		
		permissionHandler = ((Permissions) permissionsPlugin).getHandler();
		log.info(prefix + " Permissions found!");
    } // End setupPermissions method
	
} // End PrisonBasics plugin class
