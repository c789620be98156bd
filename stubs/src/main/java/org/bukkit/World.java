// Stand-in for the Bukkit server API (not the real one): only what the plug-in calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Bat;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Villager;

public class World {
	private final String name;
	private final List<Entity> entities = new ArrayList<>();
	private long time;
	private boolean storm;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
	}

	public Location getSpawnLocation() {
		return new Location(this);
	}

	public Entity spawnEntity(Location location, EntityType type) {
		switch (type) {
		case BAT: return addEntity(new Bat(location));
		case ENDERMAN: return addEntity(new Enderman(location));
		case SKELETON: return addEntity(new Skeleton(location));
		case VILLAGER: return addEntity(new Villager(location));
		default: throw new IllegalArgumentException("cannot spawn " + type);
		}
	}

	/** The host's side: an entity (a joining player, say) enters this world. */
	public <T extends Entity> T addEntity(T entity) {
		entities.add(entity);
		return entity;
	}

	/** A copy, in spawn order, without the removed ones. */
	public List<Entity> getEntities() {
		List<Entity> alive = new ArrayList<>();
		for (Entity entity : entities) {
			if (!entity.isDead()) {
				alive.add(entity);
			}
		}
		return alive;
	}
}
