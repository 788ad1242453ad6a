/*
 * Drives the plugin through the stub event bus: a thief right-clicks a victim to open a view of
 * the victim's items, then clicks a slot to try to take it. The tests check the chance lore shown,
 * that each click is cancelled and closes the view, and that a beacon stays with the victim.
 */
package main;

import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class MainTest {
	static {
		// Runs once, so the listeners register a single time in the shared static PluginManager.
		new Main().onEnable();
	}
	Player thief = new Player("thief");
	Player victim = new Player("victim");
	/**
	 * The stub returns the live array, so later removals from the victim show up here.
	 */
	ItemStack[] pocket = victim.getInventory().getContents();

	<T> T call(T event) throws Exception {
		Bukkit.getPluginManager().callEvent(event);
		return event;
	}

	void look(Material... items) throws Exception {
		for (Material item : items)
			victim.getInventory().addItem(new ItemStack(item, 2));
		call(new PlayerInteractEntityEvent(thief, victim));
	}

	@Test
	public void lookIntoPocket() throws Exception {
		// A right-click on something that is not a player must open no view.
		call(new PlayerInteractEntityEvent(thief, new Object()));
		assertTrue(thief.open == null);
		look(Material.DIAMOND, Material.STONE, Material.ARMOR_STAND);
		String chances = "";
		for (int i = 0; i < 4; i++)
			chances += thief.open.getContents()[i].getItemMeta().getLore();
		assertTrue(chances.replace("\u00a7lChance to steal: ", "").equals("[\u00a7c5][\u00a7e50][\u00a7a80]null"));
	}

	@Test
	public void steal() throws Exception {
		for (int i = 0; i < 35; i++) {
			look(Material.APPLE);
			assertTrue(call(new InventoryClickEvent(thief, 0)).cancelled && thief.open == null);
		}
		int kept = victim.messages.size();
		ItemStack stolen = thief.getInventory().getContents()[0];
		assertTrue(kept > 0 && pocket[kept + 1] == null && stolen.getAmount() == 2 && stolen.getItemMeta().getLore() == null);
	}

	@Test
	public void neverStolen() throws Exception {
		look(Material.BEACON);
		call(new InventoryClickEvent(thief, 1));
		call(new InventoryClickEvent(thief, 0));
		assertTrue(pocket[0] != null && thief.open == null && thief.messages.size() == 1 && victim.messages.size() == 1);
	}
}
