// Stand-in for the Bukkit server API (not the real one): only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;

/** A creature that players talk to, as villagers are. */
public class NPC extends LivingEntity {
	public NPC(EntityType type, Location location) {
		super(type, location);
	}
}
