// Stand-in for an online Minecraft player: what its client would show is kept in shown and printed.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public final List<String> shown = new ArrayList<>();
	private final String name;
	private final Location location;
	private final List<String> permissions;
	private boolean allowFlight;

	public Player(String name, Location location, String... permissions) {
		this.name = name;
		this.location = location;
		this.permissions = Arrays.asList(permissions);
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location.clone();
	}

	public boolean hasPermission(String permission) {
		// Only the listed nodes count; Bukkit also grants nodes whose plugin.yml default allows
		// the player.
		return permissions.contains(permission);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public void sendMessage(String message) {
		show("chat " + message);
	}

	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		show("title " + title + " | " + subtitle + " (" + fadeIn + ", " + stay + ", " + fadeOut + ")");
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		show("sound " + sound);
	}

	/**
	 * Location, offsets and speed are ignored; only particle name and count are recorded.
	 */
	public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {
		show("particles " + particle + " x" + count);
	}

	private void show(String line) {
		shown.add(line);
		System.out.println("[" + name + "] " + line);
	}
}
