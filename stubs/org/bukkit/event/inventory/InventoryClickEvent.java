// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	Player who;
	int slot;
	public boolean cancelled;

	public InventoryClickEvent(Player who, int slot) {
		this.who = who;
		this.slot = slot;
	}

	public Inventory getInventory() { return who.open; }
	public ItemStack getCurrentItem() { return who.open.getContents()[slot]; }
	public Player getWhoClicked() { return who; }
	/**
	 * Only records the flag; the stub never moves clicked items.
	 */
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
