package me.alnelin.fn;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/** A title and subtitle; both may hold '&' colour codes. */
public class Title {
	private final String title, subtitle;
	private final int fadeIn, stay, fadeOut;

	/** Shown with the client's default times. */
	public Title(String title) {
		this.title = title;
		this.subtitle = "";
		fadeIn = stay = fadeOut = -1;
	}

	/** Times are in seconds. */
	public Title(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		this.title = title;
		this.subtitle = subtitle;
		// The client counts ticks, 20 a second
		this.fadeIn = fadeIn * 20;
		this.stay = stay * 20;
		this.fadeOut = fadeOut * 20;
	}

	public void send(Player player) {
		player.sendTitle(ChatColor.translateAlternateColorCodes('&', title), ChatColor.translateAlternateColorCodes('&', subtitle), fadeIn, stay, fadeOut);
	}
}
