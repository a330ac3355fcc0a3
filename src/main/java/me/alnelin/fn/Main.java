package me.alnelin.fn;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point that toggles flight for the sender or a named player and sends chat, title,
 * sound and particle feedback.
 */
public class Main extends JavaPlugin implements Listener {
	public static Main plugin;

	@Override
	public void onEnable() {
		getLogger().info("FlyNow has been enabled");
		
		//Registers new listener(s)
		getServer().getPluginManager().registerEvents(this, this);
		getServer().getPluginManager().registerEvents(this, this);
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(this, this);

		getDescription();

	
	}
	
	/**
	 * Handles "fly" and "f" with no argument, and any label with one player name.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// The console and command blocks get the chat alone.
		Player player = sender instanceof Player ? (Player)sender : null;
		//Fly Command!
		if(commandLabel.equalsIgnoreCase("fly") || commandLabel.equalsIgnoreCase("f")) {
			// With no arguments a player toggles their own flight. Any other argument count
			// skips this block.
			if (args.length == 0 && player != null){
				if (player.hasPermission("flynow.fly")) {
					//If the player is allowed to fly:
					if (!player.getAllowFlight()) {
						//If they aren't in Fly Mode:
						player.sendMessage(ChatColor.BLUE + "FlyNow"
								+ ChatColor.AQUA + " ||"
								+ ChatColor.GRAY + " You can now fly!");
						Title sendTitle = new Title(ChatColor.DARK_AQUA+"☁  "+ChatColor.AQUA+"Flying Enabled "+ChatColor.DARK_AQUA+"☁", ChatColor.AQUA +"", 4, 5, 4);
						sendTitle.send(player);
						player.playSound(player.getLocation(), Sound.LEVEL_UP, 1f, 0f);
						ParticleEffect.CLOUD.display(0f, 0f, 0f, 2.0f, 50, player.getLocation().add(0,1,0),20);
						//sets the player to allow flight
						player.setAllowFlight(true);
					} else if (player.getAllowFlight()){
						//If they are currently in Fly Mode:
						player.sendMessage(ChatColor.BLUE + "FlyNow"
								+ ChatColor.AQUA + " ||"
								+ ChatColor.GRAY + " You can no longer fly!");
						Title sendTitle = new Title(ChatColor.DARK_AQUA+"☁ "+ChatColor.AQUA+"Flying Disabled "+ChatColor.DARK_AQUA+"☁", ChatColor.AQUA +"", 4, 5, 4);
						sendTitle.send(player);
						player.playSound(player.getLocation(), Sound.LEVEL_UP, 1f, 0f);
						ParticleEffect.CLOUD.display(0f, 0f, 0f, 2.0f, 50, player.getLocation().add(0,1,0),20);
						//sets the player to disallow flight
						player.setAllowFlight(false);
					}
				} else {
					//If the player is not allowed to fly:
					player.sendMessage(ChatColor.RED + "You don't have permissions for this!");
					Title sendTitle = new Title("&c# &4No Permission &c#");
					sendTitle.send(player);
					player.playSound(player.getLocation(), Sound.EXPLODE, 1f, 0f);
				}	
			}
		}
		
		//Fly Other Command!
		if (args.length == 1){
			if (sender.hasPermission("flynow.other")) {
				//If the sender is allowed to fly others
				Player targetPlayer = Bukkit.getPlayer(args[0]);
				// Bukkit.getPlayer only matches online players, so null means no online player
				// matches the name.
				if(targetPlayer == null){
					sender.sendMessage(ChatColor.BLUE + "FlyNow"
							+ ChatColor.AQUA + " ||"
							+ ChatColor.GRAY + " Player Not Online!"); 
					Title sendTitle = new Title(ChatColor.RED+"# "+ChatColor.DARK_RED+"Player Not Online "+ChatColor.RED+"#",ChatColor.AQUA + "", 4,5,4);
					if (player != null) {
						sendTitle.send(player);
						ParticleEffect.FLAME.display(0f, 0f, 0f, 2.0f, 50, player.getLocation().add(0,1,0),20);
						player.playSound(player.getLocation(), Sound.EXPLODE, 1f, 0f);
					}
					return true;
				}
				// The target's current flight state decides the direction. Running the command
				// twice on the same target switches flight back.
				if (!targetPlayer.getAllowFlight()) {
					//If the target isn't in Fly Mode:
					targetPlayer.setAllowFlight(true);
					Title sendTargetPlayerTitle = new Title(ChatColor.DARK_AQUA+"☁  "+ChatColor.AQUA+"Flying Enabled "+ChatColor.DARK_AQUA+"☁", ChatColor.AQUA +"", 4, 5, 4);
					sendTargetPlayerTitle.send(targetPlayer);
					ParticleEffect.CLOUD.display(0f, 0f, 0f, 2.0f, 50, targetPlayer.getLocation().add(0,1,0),20);
					targetPlayer.playSound(targetPlayer.getLocation(), Sound.LEVEL_UP, 1f, 0f);
					targetPlayer.sendMessage(ChatColor.BLUE + "FlyNow"
							+ ChatColor.AQUA + " ||"
							+ ChatColor.GRAY + " You can now fly!");
					sender.sendMessage(ChatColor.BLUE + "FlyNow"
							+ ChatColor.AQUA + " || "
							+ ChatColor.DARK_GRAY + targetPlayer.getName()
							+ ChatColor.GRAY + " Can now fly!");
					Title sendTitle = new Title(ChatColor.DARK_AQUA + "☁ " + ChatColor.BLUE + targetPlayer.getName() + " " + ChatColor.AQUA + "Can Now Fly " + ChatColor.DARK_AQUA + "☁ ", ChatColor.AQUA + "", 4, 5, 4);
					if (player != null) {
						sendTitle.send(player);
						player.playSound(player.getLocation(), Sound.LEVEL_UP, 1f, 0f);
						ParticleEffect.CLOUD.display(0f, 0f, 0f, 2.0f, 50, player.getLocation().add(0,1,0),20);
					}
				} else {
					//If they're in Fly Mode:
					targetPlayer.setAllowFlight(false);
					Title sendTargetPlayerTitle = new Title(ChatColor.DARK_AQUA+"☁  "+ChatColor.AQUA+"Flying Disabled "+ChatColor.DARK_AQUA+"☁", ChatColor.AQUA +"", 4, 5, 4);
					sendTargetPlayerTitle.send(targetPlayer);
					ParticleEffect.CLOUD.display(0f, 0f, 0f, 2.0f, 50, targetPlayer.getLocation().add(0,1,0),20);
					targetPlayer.playSound(targetPlayer.getLocation(), Sound.LEVEL_UP, 1f, 0f);
					targetPlayer.sendMessage(ChatColor.BLUE + "FlyNow"
							+ ChatColor.AQUA + " ||"
							+ ChatColor.GRAY + " You can no longer fly!");
					sender.sendMessage(ChatColor.BLUE + "FlyNow"
							+ ChatColor.AQUA + " || "
							+ ChatColor.DARK_GRAY + targetPlayer.getName()
							+ ChatColor.GRAY + " Can no longer fly!");
					Title sendTitle = new Title(ChatColor.DARK_AQUA + "☁ " + ChatColor.BLUE+targetPlayer.getName() + " " + ChatColor.AQUA + "Can No Longer Fly "+ChatColor.DARK_AQUA+"☁ ", ChatColor.AQUA +"", 4, 5, 4);
					if (player != null) {
						sendTitle.send(player);
						player.playSound(player.getLocation(), Sound.LEVEL_UP, 1f, 0f);
						ParticleEffect.CLOUD.display(0f, 0f, 0f, 2.0f, 50, player.getLocation().add(0,1,0),20);
					}
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You don't have permissions for this!");
				Title sendTitle = new Title("&c# &4No Permission &c#");
				if (player != null) {
					sendTitle.send(player);
					player.playSound(player.getLocation(), Sound.EXPLODE, 1f, 0f);
				}
			}
			}
		// Only a wrong argument count returns false, so that Bukkit sends the command's usage.
		return args.length < 2;
	}
}
