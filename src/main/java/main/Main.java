/*
 * Runs a pickpocket game: right-clicking another player opens a 54-slot "Pickpocket" menu of
 * copies of that player's items, each labelled with a chance to steal. Chances per material are
 * set in onEnable. open builds the copies and records three things in shared maps: the victim for
 * each menu, the chance for each copy, and the real stack each copy mirrors. click reads those
 * maps, rolls, and either moves the item to the thief or warns the victim, so open must run first
 * for any menu.
 */
package main;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
		// Values are percentages compared against a roll of 0 to 99 in click, so 5 gives about 5
		// successes in 100 tries.
		addChance(Material.DIAMOND, 5);
		addChance(Material.DIAMOND_AXE, 1);
		addChance(Material.DIAMOND_SWORD, 1);
		addChance(Material.DIAMOND_PICKAXE, 1);
		addChance(Material.DIAMOND_SPADE, 2);
		addChance(Material.DIAMOND_HOE, 2);
		addChance(Material.GOLD_INGOT, 10);
		addChance(Material.IRON_INGOT, 10);
		addChance(Material.RAILS, 70);
		addChance(Material.ELYTRA, 1);
		addChance(Material.APPLE, 70);
		addChance(Material.ANVIL, 20);
		addChance(Material.ARMOR_STAND, 80);
		addChance(Material.DAYLIGHT_DETECTOR, 20);
		addChance(Material.DIAMOND_CHESTPLATE, 1);
		addChance(Material.DIAMOND_LEGGINGS, 1);
		addChance(Material.DIAMOND_BOOTS, 1);
		addChance(Material.DIAMOND_HELMET, 1);
		addChance(Material.BEACON,0);
		addChance(Material.SHULKER_SHELL,10);
	}

	/**
	 * Registering a material twice keeps only the later chance.
	 */
	public void addChance(Material m, int c) {
		chance.put(m, c);
	}

	HashMap<Material, Integer> chance = new HashMap<Material, Integer>();

	@EventHandler
	public void click(InventoryClickEvent event) {
		if (event.getInventory().getTitle()
				.equalsIgnoreCase("Pickpocket")) {
			// Cancelled so the displayed copies never move by themselves; any transfer is done by
			// hand below.
			event.setCancelled(true);
			if (event.getCurrentItem() != null) {
				// The key is the clicked copy, including its lore, so only copies registered by
				// open resolve; anything else ends the handling.
				Integer chance = link.get(event.getCurrentItem());
				if (chance == null)
					return;
				// items with a chance of 0 can never be stolen
				int rn = new Random().nextInt(100);
				// Example: with a chance of 10, rolls 0 to 9 succeed, which is 10 of the 100
				// outcomes.
				if (rn < chance) {
					event.getWhoClicked().sendMessage(
							ChatColor.YELLOW + "[" + ChatColor.GOLD
									+ "Pickpocket" + ChatColor.YELLOW + "]"
									+ ChatColor.WHITE + ": "
									+ ChatColor.ITALIC
									+ "Succesfully stole an item!");
					// Builds a fresh stack of the same type and amount, so the "Chance to steal"
					// label is not carried over.
					ItemStack toGive = new ItemStack(event.getCurrentItem().getType(),event.getCurrentItem().getAmount());
					ItemMeta im = toGive.getItemMeta();
					im.setLore(null);
					toGive.setItemMeta(im);
					event.getWhoClicked().getInventory().addItem(toGive);
					// Takes the victim's real stack, found through the copy, out of the victim's
					// inventory.
					victims.get(event.getInventory()).getInventory().removeItem(origin.get(event.getCurrentItem()));
					// Closing the menu limits the thief to one attempt per opening.
					event.getWhoClicked().closeInventory();
				} else {
					event.getWhoClicked().sendMessage(
							ChatColor.YELLOW
									+ "["
									+ ChatColor.GOLD
									+ "Pickpocket"
									+ ChatColor.YELLOW
									+ "]"
									+ ChatColor.WHITE
									+ ": "
									+ ChatColor.ITALIC
									+ "Failed to steal the item, your victim has been notified!");
					Player victim = victims.get(event.getInventory());
					victim.sendMessage(ChatColor.YELLOW
							+ "["
							+ ChatColor.GOLD
							+ "Pickpocket"
							+ ChatColor.YELLOW
							+ "]"
							+ ChatColor.WHITE
							+ ": "
							+ ChatColor.ITALIC
							+ "Someone tried to steal an item from you!");
					event.getWhoClicked().closeInventory();
					event.setCancelled(true);
				}
			}
		}
	}

	HashMap<Inventory, Player> victims = new HashMap<Inventory, Player>();
	HashMap<ItemStack, Integer> link = new HashMap<ItemStack, Integer>();
	HashMap<ItemStack, ItemStack> origin = new HashMap<ItemStack, ItemStack>();

	@EventHandler
	public void open(PlayerInteractEntityEvent event) {
		Player p = event.getPlayer();
		if (!(event.getRightClicked() instanceof Player))
			return;
		// The thief holds the menu, and click recognises it by this title.
		Inventory inv = Bukkit.createInventory(p, 54, "Pickpocket");
		for (ItemStack is : ((Player) event.getRightClicked()).getInventory()
				.getContents()) {
			if (is != null) {
				// Only the type, amount and display name are copied from the real stack.
				ItemStack toAdd = new ItemStack(is.getType(), is.getAmount());
				ItemMeta im = toAdd.getItemMeta();
				if (is.hasItemMeta())
					im.setDisplayName(is.getItemMeta().getDisplayName());
				// Materials without a registered chance default to 50.
				int achance = 50;
				if (chance.containsKey(is.getType())) {
					achance = chance.get(is.getType());
				}
				ArrayList<String> lore = new ArrayList<String>();
				ChatColor c = ChatColor.WHITE;
				// Example colours: a chance of 10 shows red, 50 shows yellow and 80 shows green.
				if (achance < 25)
					c = ChatColor.RED;
				if (achance > 24 && achance < 75)
					c = ChatColor.YELLOW;
				if (achance > 76)
					c = ChatColor.GREEN;
				lore.add(ChatColor.BOLD + "Chance to steal: " + c + achance);
				im.setLore(lore);
				toAdd.setItemMeta(im);
				// Both maps use the labelled copy as key, which is what click looks up.
				link.put(toAdd, achance);
				origin.put(toAdd, is);
				inv.addItem(toAdd);
			} else {
				// An empty slot still adds an air stack instead of a copy.
				inv.addItem(new ItemStack(Material.AIR, 1));
			}
		}
		// Stored so click can find whom to notify and whose inventory to take from.
		victims.put(inv, (Player) event.getRightClicked());
		p.openInventory(inv);
	}

}
