// Stand-in for the Minecraft server: enables the plug-in, keeps the online players, runs their commands.
package org.bukkit;

import java.io.InputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Map<String, Object>> commands;
	private final JavaPlugin plugin;

	public Server(InputStream pluginYml) throws Exception {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(pluginYml);
		commands = (Map<String, Map<String, Object>>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, description);
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player getPlayer(String name) {
		// Exact, case-insensitive lookup only; Bukkit's getPlayer also accepts a name prefix.
		return players.get(name.toLowerCase());
	}

	/** Runs one line: "join NAME X Y Z [PERMISSION...]" or "NAME COMMAND [ARGS...]". */
	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].equals("join")) {
			Location location = new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
			players.put(words[1].toLowerCase(), new Player(words[1], location, Arrays.copyOfRange(words, 5, words.length)));
			return;
		}
		Player sender = getPlayer(words[0]);
		if (sender == null) {
			System.out.println("Unknown player: " + words[0]);
			return;
		}
		String label = words[1];
		for (Map.Entry<String, Map<String, Object>> command : commands.entrySet()) {
			Object aliases = command.getValue().get("aliases");
			if (command.getKey().equalsIgnoreCase(label) || aliases instanceof List && ((List<?>) aliases).contains(label)) {
				if (!plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 2, words.length))) {
					sender.sendMessage(String.valueOf(command.getValue().get("usage")).replace("<command>", label));
				}
				return;
			}
		}
		// Only printed to the console; Bukkit tells the player the command is unknown, so nothing
		// lands in shown.
		System.out.println("Unknown command: " + label);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(Server.class.getResourceAsStream("/plugin.yml"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.run(in.nextLine());
		}
	}
}
