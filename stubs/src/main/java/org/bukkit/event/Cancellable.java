// Stand-in for the Bukkit server API (not the real one): only what the plug-in calls.
package org.bukkit.event;

/** An event a handler can cancel, so the server does not carry it out. */
public interface Cancellable {
	boolean isCancelled();

	void setCancelled(boolean cancel);
}
