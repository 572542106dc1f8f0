// Stand-in for the Bukkit API: the running stand-in server's banned players.
package org.bukkit;

import java.util.Set;

public class Bukkit {
	static Server server;

	public static Set<OfflinePlayer> getBannedPlayers() {
		return server.banned;
	}
}
