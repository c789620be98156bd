// Stand-in for the Bukkit server API (not the real one): only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class Skeleton extends LivingEntity {
	public enum SkeletonType {
		NORMAL, WITHER
	}

	private SkeletonType skeletonType = SkeletonType.NORMAL;

	public Skeleton(Location location) {
		super(EntityType.SKELETON, location);
	}

	public SkeletonType getSkeletonType() {
		return skeletonType;
	}

	public void setSkeletonType(SkeletonType skeletonType) {
		this.skeletonType = skeletonType;
	}
}
