// Bukkit stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.Inventory;

public class Player {
	String name;
	public List<String> messages = new ArrayList<String>();
	public Inventory open;
	Inventory inventory = new Inventory(36, "");

	public Player(String name) { this.name = name; }
	public Inventory getInventory() { return inventory; }

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + ": " + message);
	}

	/**
	 * Only stores it; Bukkit also shows it and returns a view.
	 */
	public void openInventory(Inventory inventory) { open = inventory; }
	public void closeInventory() { open = null; }
}
