// Stand-in for the Bukkit server API (not the real one): only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class Villager extends NPC {
	public Villager(Location location) {
		super(EntityType.VILLAGER, location);
	}
}
