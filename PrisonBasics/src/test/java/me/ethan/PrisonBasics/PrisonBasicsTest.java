/*
 * Each test lays out server files in a temporary folder, builds a Server over it and feeds it
 * lines of "player /command" input. Player replies are captured from System.out and log records
 * from the shared "Minecraft" logger, which Commander also writes to, and the tests assert on
 * both.
 */
package me.ethan.PrisonBasics;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.Scanner;
import java.util.logging.*;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

// Drives the plug-in through the stand-in server, as its main does
public class PrisonBasicsTest {
	private final ByteArrayOutputStream logged = new ByteArrayOutputStream();
	/**
	 * StreamHandler buffers its output, so log() must flush before reading.
	 */
	private final Handler handler = new StreamHandler(logged, new SimpleFormatter());
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();
	private File folder;

	@Before
	public void setUp() throws Exception {
		// The permission handler is a static field, so it is cleared to keep one test's state from
		// reaching the next.
		PrisonBasics.permissionHandler = null;
		Logger.getLogger("Minecraft").addHandler(handler);
		folder = temp.getRoot();
		// Three names against a limit of 2 shows the reply cut to bob and carol while dave still
		// appears in the log.
		write("banned-players.txt", "bob\ncarol\ndave\n");
		// Only alice holds the node, so bob gets the permission refusal.
		write("plugins/Permissions/config.yml", "alice: [banlisting.bans]\n");
	}

	@After
	public void tearDown() {
		// The logger is global, so without removal each test's handler would stay attached.
		Logger.getLogger("Minecraft").removeHandler(handler);
	}

	private File write(String name, String text) throws Exception {
		File file = new File(folder, name);
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), text);
		return file;
	}

	private String log() {
		handler.flush();
		return logged.toString();
	}

	private String run(Server server, String input) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		try {
			server.run(new Scanner(input));
		} finally {
			// Restored in finally so a failing run cannot leave System.out redirected.
			System.setOut(out);
		}
		return bytes.toString("UTF-8");
	}

	@Test
	public void bothCommandsListAtMostLimitToHoldersOfTheNode() throws Exception {
		write("plugins/PrisonBasics/config.yml", "limit: 2\nlog: true\n");
		String out = run(new Server(folder), "alice /bannedplayers\nalice /blist\nbob /blist\nalice /blist x\n");
		assertEquals("[to alice] \u00a7bThe banned players are...[bob, carol]\n".repeat(2)
				+ "[to bob] You don't have permission for this command!\n[to alice] Unknown argument: x\n", out);
		// A sender that is not a Player is answered before the permission check or config are
		// reached, so the null arguments are never used.
		assertTrue(new Commander(null, null).onCommand(message -> {}, null, "blist", new String[0]));
		assertTrue(log().contains("players banned on this server are - [bob, carol, dave]"));
	}

	@Test
	public void startFillsDefaultsAndReplacesBadLimitAndStopSaves() throws Exception {
		File config = write("plugins/PrisonBasics/config.yml", "limit: 20\n");
		Server server = new Server(folder);
		// The limit of 20 is rejected while the server is constructed, yet the saved file keeps 20
		// and gains the logPrefix default.
		assertTrue(log().contains("Invalid list limit"));
		String written = Files.readString(config.toPath());
		assertTrue(written.contains("limit: 20") && written.contains("logPrefix: '[BanListing]'"));
		config.delete();
		// Empty input stops the server, which writes the deleted config again.
		run(server, "");
		assertTrue(config.exists() && log().contains("Plugin Disabled"));
	}

	@Test
	public void reloadAppliesEditedConfig() throws Exception {
		Server server = new Server(folder);
		// The file is edited after construction, so only the reload picks up limit 1.
		write("plugins/PrisonBasics/config.yml", "limit: 1\n");
		assertEquals("[to alice] \u00a7bThe banned players are...[bob]\n", run(server, "alice /blist reload\nalice /blist\n"));
		assertTrue(log().contains("Config reloaded"));
		assertFalse(log().contains("players banned"));
	}

	@Test
	public void startWithoutPermissionsDisablesThePlugin() throws Exception {
		new File(folder, "plugins/Permissions/config.yml").delete();
		// With no Permissions config the plugin is disabled and the command is unknown.
		assertEquals("Unknown command: /blist\n", run(new Server(folder), "alice /blist\n"));
		assertTrue(log().contains("Permissions not detected!"));
	}
}
