// Stand-in for the Permissions plug-in: each player's permission nodes.
package com.nijiko.permissions;

import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;

public class PermissionHandler {
	private final Map<String, List<String>> nodes;

	public PermissionHandler(Map<String, List<String>> nodes) {
		this.nodes = nodes;
	}

	public boolean has(Player player, String node) {
		return nodes.getOrDefault(player.getName(), List.of()).contains(node);
	}
}
