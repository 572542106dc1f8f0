// Stand-in for the Minecraft server: it enables the plug-in in plugin.yml, then runs
// "<player> /<command> [args]" lines from standard input.
package org.bukkit;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import com.nijikokun.bukkit.Permissions.Permissions;

public class Server {
	final Set<OfflinePlayer> banned = new LinkedHashSet<>();
	private final PluginManager pluginManager = new PluginManager();
	private final JavaPlugin plugin;

	public Server(File folder) throws Exception {
		Bukkit.server = this;
		for (String name : Files.readAllLines(new File(folder, "banned-players.txt").toPath())) {
			banned.add(new OfflinePlayer(name));
		}
		File permissions = new File(folder, "plugins/Permissions/config.yml");
		if (permissions.exists()) {
			pluginManager.plugins.put("Permissions", new Permissions(new Yaml().load(Files.readString(permissions.toPath()))));
		}
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
		plugin.init(this, description, new File(folder, "plugins/" + description.getName()));
		plugin.enabled = true;
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void run(Scanner in) {
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split("\\s+");
			if (words.length < 2) {
				continue;
			}
			String label = words[1].substring(1);
			Command command = plugin.getCommand(label);
			// A disabled plug-in's command is reported as unknown here; Bukkit throws a
			// CommandException instead.
			if (command == null || !plugin.enabled) {
				System.out.println("Unknown command: " + words[1]);
			} else {
				// The executor's result is dropped; on false Bukkit sends the command's plugin.yml
				// usage text.
				command.execute(new Player(words[0]), label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
		pluginManager.disablePlugin(plugin);
	}

	public static void main(String[] args) throws Exception {
		new Server(new File(".")).run(new Scanner(System.in));
	}
}
