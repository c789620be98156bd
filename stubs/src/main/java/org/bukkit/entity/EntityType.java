// Stand-in for the Bukkit server API (not the real one): only what the plug-in calls.
package org.bukkit.entity;

public enum EntityType {
	BAT, ENDERMAN, PLAYER, SKELETON, VILLAGER
}
