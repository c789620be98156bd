// Stand-in for the Bukkit server API (not the real one): only what the plug-in calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {
	private final EntityEquipment equipment = new EntityEquipment();
	private final List<PotionEffect> effects = new ArrayList<>();

	public LivingEntity(EntityType type, Location location) {
		super(type, location);
	}

	public EntityEquipment getEquipment() {
		return equipment;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		return effects.add(effect);
	}

	public List<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects);
	}
}
