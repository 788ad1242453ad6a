// Example: does the server's part.
package org.bukkit;

import java.util.Properties;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		// Parses plugin.yml as Java properties rather than YAML, so only flat lines such as main:
		// are read.
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();
		Player thief = new Player("thief");
		Player victim = new Player("victim");
		for (String arg : args) {
			String[] item = (arg + ":1").split(":");
			victim.getInventory().addItem(new ItemStack(Material.valueOf(item[0]), Integer.parseInt(item[1])));
		}
		for (int i = 0; i < args.length; i++) {
			Bukkit.getPluginManager().callEvent(new PlayerInteractEntityEvent(thief, victim));
			ItemStack shown = thief.open.getContents()[i];
			System.out.println("thief sees " + shown.getType() + " x" + shown.getAmount() + " " + shown.getItemMeta().getLore());
			Bukkit.getPluginManager().callEvent(new InventoryClickEvent(thief, i));
		}
	}
}
