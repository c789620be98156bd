// Stand-in for the Bukkit server API (not the real one): only what the plug-in calls.
package org.bukkit;

public enum Material {
	AIR, ARROW, BOOK, COOKIE, ENDER_CHEST, FLINT, GHAST_TEAR, GOLD_SWORD, LEATHER_BOOTS, LEATHER_CHESTPLATE,
	LEATHER_HELMET, LEATHER_LEGGINGS, MAP, PUMPKIN, REDSTONE, REDSTONE_BLOCK, SKULL_ITEM, STONE_SWORD
}
