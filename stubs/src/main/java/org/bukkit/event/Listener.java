// Stand-in for the Bukkit server API (not the real one): only what the plug-in calls.
package org.bukkit.event;

/** A class whose @EventHandler methods receive events once it is registered. */
public interface Listener {
}
