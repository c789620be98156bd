// Stand-in for the Bukkit server API (not the real one): only what the plug-in calls.
package org.bukkit.inventory;

import org.bukkit.Material;

/** A player's own 36 slots, one of them held (0 to 8 are the hotbar). */
public class PlayerInventory extends Inventory {
	private int heldItemSlot;

	public PlayerInventory() {
		super(36, "Inventory");
	}

	public int getHeldItemSlot() {
		return heldItemSlot;
	}

	public void setHeldItemSlot(int slot) {
		heldItemSlot = slot;
	}

	/** The held stack, or an AIR stack when the hand is empty. */
	public ItemStack getItemInHand() {
		ItemStack item = getItem(heldItemSlot);
		return item != null ? item : new ItemStack(Material.AIR);
	}
}
