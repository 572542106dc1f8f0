// Stand-in for the Minecraft server. In its folder it reads banned-players.txt, loads the Permissions
// stand-in when plugins/Permissions/config.yml exists, and enables the plug-in that plugin.yml names;
// main then runs "<player> /<command> [args]" lines from standard input and disables it at their end.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashSet;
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
			if (!name.isBlank()) {
				banned.add(new OfflinePlayer(name.trim()));
			}
		}
		File permissions = new File(folder, "plugins/Permissions/config.yml");
		if (permissions.exists()) {
			try (Reader in = new FileReader(permissions)) {
				pluginManager.plugins.put("Permissions", new Permissions(new Yaml().load(in)));
			}
		}
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
		plugin.init(this, description, new File(folder, "plugins/" + description.getName()));
		pluginManager.plugins.put(description.getName(), plugin);
		plugin.enabled = true;
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void run(BufferedReader in) throws IOException {
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			if (words.length < 2) {
				continue;
			}
			String label = words[1].substring(1);
			Command command = plugin.getCommand(label);
			if (command == null || !plugin.enabled) {
				System.out.println("Unknown command: " + words[1]);
			} else {
				command.execute(new Player(words[0]), label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
		pluginManager.disablePlugin(plugin);
	}

	public static void main(String[] args) throws Exception {
		new Server(new File(".")).run(new BufferedReader(new InputStreamReader(System.in)));
	}
}
