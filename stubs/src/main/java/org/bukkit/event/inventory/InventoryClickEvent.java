// Stand-in for the Bukkit server API (not the real one): only what the plug-in calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** A click on a slot of an inventory; cancelled, the clicked item stays where it is. */
public class InventoryClickEvent extends Event implements Cancellable {
	private final Player whoClicked;
	private final Inventory inventory;
	private final ItemStack currentItem;
	private boolean cancelled;

	public InventoryClickEvent(Player whoClicked, Inventory inventory, int slot) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.currentItem = inventory.getItem(slot);
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public Inventory getInventory() {
		return inventory;
	}

	/** The clicked slot's item, or null for an empty slot. */
	public ItemStack getCurrentItem() {
		return currentItem;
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
