// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only seven of Bukkit's colours and formats exist here.
	 */
	RED, YELLOW, GREEN, GOLD, WHITE, BOLD, ITALIC;

	public String toString() { return "\u00a7" + "cea6flo".charAt(ordinal()); }
}
