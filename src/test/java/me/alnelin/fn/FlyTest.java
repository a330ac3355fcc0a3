/*
 * Runs the plug-in through the stub Server, which reads plugin.yml, enables the main class and
 * passes each "NAME COMMAND ARGS" line to onCommand. JUnit makes a new FlyTest for each test, so
 * each test starts with a new server and three newly joined players with empty shown lists. Alex
 * holds both fly permissions at the origin, Near stands 3 blocks away and Far 100 blocks away.
 */
package me.alnelin.fn;

import static org.junit.Assert.*;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.Test;

public class FlyTest {
	private final Server server = new Server(getClass().getResourceAsStream("/plugin.yml"));

	public FlyTest() throws Exception {
		server.run("join Alex 0 64 0 flynow.fly flynow.other");
		server.run("join Near 3 64 0");
		server.run("join Far 100 64 0");
	}

	private String seen(String name) {
		return server.getPlayer(name).shown.toString();
	}

	private boolean flies(String name) {
		return server.getPlayer(name).getAllowFlight();
	}

	@Test
	public void flyThenFTogglesOwnFlight() {
		server.run("Alex fly");
		assertTrue(flies("Alex"));
		assertTrue(seen("Alex").matches(".*You can now fly!.*Flying Enabled.*\\(80, 100, 80\\), sound LEVEL_UP, particles CLOUD x50\\]"));
		// Near at 3 blocks sees the particles and Far at 100 does not, so the effect's range lies
		// between those distances.
		assertEquals("[particles CLOUD x50]", seen("Near"));
		assertEquals("[]", seen("Far"));

		server.run("Alex f");
		assertFalse(flies("Alex"));
		assertTrue(seen("Alex").contains("You can no longer fly!"));
	}

	@Test
	public void refusedWithoutPermission() {
		server.run("Near fly");
		server.run("Near fly Far");
		assertFalse(flies("Near") || flies("Far"));
		// The empty subtitle leaves two spaces before the (-1, -1, -1) default times; Near, the
		// sender, gets this refusal once per command and Far gets nothing.
		String refusal = "chat §cYou don't have permissions for this!, title §c# §4No Permission §c# |  (-1, -1, -1), sound EXPLODE";
		assertEquals("[" + refusal + ", " + refusal + "]", seen("Near"));
	}

	@Test
	public void flyNameTogglesAnOnlinePlayer() {
		// Lower case works because the stub server looks names up case-insensitively.
		server.run("Alex fly far");
		assertTrue(flies("Far"));
		assertTrue(seen("Far").contains("You can now fly!"));
		assertTrue(seen("Alex").matches(".*§8Far§7 Can now fly!.*particles CLOUD x50\\]"));

		server.run("Alex fly Far");
		assertFalse(flies("Far"));

		server.run("Alex fly Nobody");
		assertTrue(seen("Alex").matches(".*Player Not Online!.*particles FLAME x50, sound EXPLODE\\]"));

		// The sender here is not a player, holds every permission and drops messages; Far was
		// switched off above, so this switches it back on.
		new Main().onCommand(new CommandSender() {
			public void sendMessage(String message) {
			}

			public boolean hasPermission(String permission) {
				return true;
			}
		}, null, "fly", new String[] {"Far"});
		assertTrue(flies("Far"));
	}

	@Test
	public void wrongArgumentCountShowsUsageOnly() {
		server.run("Alex fly Near Far");
		// Two targets give only the plugin.yml usage with the label filled in, so onCommand
		// returned false and sent nothing itself.
		assertEquals("[chat /fly [player]]", seen("Alex"));
	}
}
