// Stand-in for the Bukkit server API (not the real one): only what the plug-in calls.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

/** Numbered slots under a title; an empty slot holds null. */
public class Inventory {
	private static final int MAX_STACK = 64;
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/** Fills similar stacks up to 64, then empty slots; gives back, by argument index, what did not fit. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < stacks.length; i++) {
			ItemStack item = stacks[i];
			int amount = item.getAmount();
			for (int pass = 0; pass < 2; pass++) {
				for (int slot = 0; slot < items.length && amount > 0; slot++) {
					if (pass == 0 ? item.isSimilar(items[slot]) : items[slot] == null) {
						if (items[slot] == null) {
							items[slot] = new ItemStack(item.getType(), 0);
							items[slot].setItemMeta(item.getItemMeta());
						}
						int moved = Math.min(amount, MAX_STACK - items[slot].getAmount());
						items[slot].setAmount(items[slot].getAmount() + moved);
						amount -= moved;
					}
				}
			}
			if (amount > 0) {
				ItemStack rest = new ItemStack(item.getType(), amount);
				rest.setItemMeta(item.getItemMeta());
				left.put(i, rest);
			}
		}
		return left;
	}

	/** Empties every slot holding this type. */
	public void remove(Material type) {
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null && items[slot].getType() == type) {
				items[slot] = null;
			}
		}
	}

	public boolean contains(Material type) {
		for (ItemStack item : items) {
			if (item != null && item.getType() == type) {
				return true;
			}
		}
		return false;
	}
}
