// Stand-in for the Bukkit server API (not the real one): only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private final EntityType type;
	private final Location location;
	private String customName;
	private boolean customNameVisible;
	private boolean dead;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}

	public EntityType getType() {
		return type;
	}

	/** The custom name when one is set, else the type's. */
	public String getName() {
		return customName != null ? customName : type.name();
	}

	public void setCustomName(String customName) {
		this.customName = customName;
	}

	public boolean isCustomNameVisible() {
		return customNameVisible;
	}

	public void setCustomNameVisible(boolean customNameVisible) {
		this.customNameVisible = customNameVisible;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void remove() {
		dead = true;
	}

	public boolean isDead() {
		return dead;
	}
}
