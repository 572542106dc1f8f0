/*
 * Answers a player command: non-players are turned away, then a permission check gates two
 * actions: rereading the shared Config, or sending the player the server's banned players capped
 * at config.limit, with the full set optionally logged.
 */
package me.ethan.PrisonBasics;

import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// Runs /bannedplayers and /blist
public class Commander implements CommandExecutor {
	
	private Logger log = Logger.getLogger("Minecraft");
	private Config config;
	
	public Commander(PrisonBasics plugin, Config config) {
		this.config = config;
	}
	
    /**
     * Returns true when handled, and false on a bad argument or missing permission, which lets
     * Bukkit show the command's usage text.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args)
    {
        if(!(sender instanceof Player)) 
        {
            sender.sendMessage("Only players can use this command!");
            return true;
        }
        Player player = (Player) sender;

        //This is to activate the code if player is allowed and enters correct command
        
        if(PrisonBasics.permissionHandler.has(player, "banlisting.bans")) 
        	{
                  // "reload" rereads config.yml
                  if(args.length == 1 && args[0].equalsIgnoreCase("reload")) 
                  {
                      config.reloadConfig();
                      return true;
                  }
                  if(args.length == 0) 
                  {
                      Bukkit.getBannedPlayers();
                      // Only the first config.limit entries reach the player, so a limit of 5 with
                      // 8 bans shows 5 names.
                      player.sendMessage(ChatColor.AQUA + "The banned players are..." + Bukkit.getBannedPlayers().stream().limit(config.limit).collect(Collectors.toList()));
                      // The log line prints the whole set, not the capped list.
                      if (config.log)
                      log.info("[BanListing] The players banned on this server are - " + Bukkit.getBannedPlayers());
                      return true;
                  } 
                  else 
                  { 
                      // Reached with one non-reload argument, or with two or more arguments even
                      // when the first is reload.
                      player.sendMessage("Unknown argument: " + args[0]);
                      return false;
                  }
            }
            player.sendMessage("You don't have permission for this command!");
            return false;
        }
    }
