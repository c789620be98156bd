// Stand-in for the Bukkit server API (not the real one): only what the plug-in calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/** A player drops one item of the held stack, which has already left the hand; cancelled, it comes back. */
public class PlayerDropItemEvent extends PlayerEvent implements Cancellable {
	private boolean cancelled;

	public PlayerDropItemEvent(Player player) {
		super(player);
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
