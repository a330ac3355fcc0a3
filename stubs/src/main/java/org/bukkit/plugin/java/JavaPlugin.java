// Stand-in for Bukkit's plug-in base class.
package org.bukkit.plugin.java;

import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
	private Server server;
	private Map<String, Object> description;

	public final void init(Server server, Map<String, Object> description) {
		this.server = server;
		this.description = description;
	}

	public Logger getLogger() {
		// A plain JDK logger, unlike Bukkit's PluginLogger, which prefixes the plug-in name.
		return Logger.getLogger((String) description.get("name"));
	}

	public Server getServer() {
		return server;
	}

	public Map<String, Object> getDescription() {
		return description;
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
