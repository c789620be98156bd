// Stand-in for the Bukkit server API (not the real one): only what the plug-in calls.
package org.bukkit;

/** A place in a world; the stand-in keeps no coordinates, as nothing reads them. */
public class Location {
	private final World world;

	public Location(World world) {
		this.world = world;
	}

	public World getWorld() {
		return world;
	}
}
