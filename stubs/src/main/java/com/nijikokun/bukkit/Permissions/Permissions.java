// Stand-in for the Permissions plug-in, read from plugins/Permissions/config.yml.
package com.nijikokun.bukkit.Permissions;

import java.util.List;
import java.util.Map;

import org.bukkit.plugin.Plugin;

import com.nijiko.permissions.PermissionHandler;

public class Permissions extends Plugin {
	private final PermissionHandler handler;

	/**
	 * Nodes come from the caller here, whereas the real plugin loads them itself.
	 */
	public Permissions(Map<String, List<String>> nodes) {
		handler = new PermissionHandler(nodes);
	}

	public PermissionHandler getHandler() {
		return handler;
	}
}
