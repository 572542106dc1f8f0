package me.ethan.PrisonBasics;

import com.nijiko.permissions.PermissionHandler;
import com.nijikokun.bukkit.Permissions.Permissions;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.config.Configuration;

public class PrisonBasics extends JavaPlugin {
	
	//public static reference to the permissions plugin
	public static PermissionHandler permissionHandler;
	
	private Logger log = Logger.getLogger("Minecraft");
	
	public static Configuration config;
	public String materialName;	
	
	
	// Hooks into the Permissions plugin if it is installed
    private void setupPermissions() {
        // The handler is static, so once set it is kept and the lookup is skipped on later
        // enables.
        if (permissionHandler != null) {
            return;
        }
        
        Plugin permissionsPlugin = this.getServer().getPluginManager().getPlugin("Permissions");
        
        // Without the Permissions plugin the handler stays null.
        if (permissionsPlugin == null) {
            log.info("[BanListing] Permissions not detected!");
            return;
        }
        
        // The plugin registered as "Permissions" must be the Permissions class for this cast to
        // hold.
        permissionHandler = ((Permissions) permissionsPlugin).getHandler();
        log.info("[BanListing] Permissions found!");
    }

    public void onDisable() {
    	log.info("[BanListing] Plugin Disabled");
    }
	
	public void onEnable() {
    	log.info("[BanListing] ===Version 0.1 by someauthor enabled===");
		
    	setupPermissions();
	}   
	
     
    public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args)
    {
        Player player = (Player) sender;

        //This is to activate the code if player is allowed and enters correct command
        
        if(permissionHandler.has(player, "banlisting.bans") && commandlabel.equalsIgnoreCase("bannedplayers")) 
        	{
                  // Only the bare command with no arguments lists the bans; any argument falls to
                  // the message below.
                  if(args.length == 0) 
                  {
                      Bukkit.getBannedPlayers();
                      // The banned-player set is joined into the message through its own string
                      // form.
                      player.sendMessage(ChatColor.AQUA + "The banned players are..." + Bukkit.getBannedPlayers());
                      log.info("[BanListing] The players banned on this server are - " + Bukkit.getBannedPlayers());
                      return false;
                  } 
                  else 
                  { 
                      player.sendMessage("You don't have permission for this command!");
                      return false;
                  }
            }
            return false;
        }
    }
