// Bukkit stand-in.
package org.bukkit.inventory;

public record Inventory(ItemStack[] contents, String title) {
	public Inventory(int size, String title) { this(new ItemStack[size], title); }
	public String getTitle() { return title; }
	public ItemStack[] getContents() { return contents; }

	/**
	 * Takes the first empty slot without stacking; a full inventory throws.
	 */
	public void addItem(ItemStack item) {
		int i = 0;
		while (contents[i] != null)
			i++;
		contents[i] = item;
	}

	public void removeItem(ItemStack item) {
		int left = item.amount;
		for (int i = 0; i < contents.length && left > 0; i++)
			if (contents[i] != null && contents[i].type == item.type) {
				contents[i].amount -= left;
				left = -contents[i].amount;
				if (left >= 0)
					contents[i] = null;
			}
	}
}
