// Stand-in for the Bukkit server API (not the real one): only what the plug-in calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** A player; what the player sees (chat, inventories opening and closing) also goes to the server's log. */
public class Player extends LivingEntity {
	private final String name;
	private final List<String> messages = new ArrayList<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private Inventory openInventory;

	public Player(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		messages.add(message);
		Bukkit.getServer().log("[" + name + "] " + message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** The inventory opened over the player's own, or null. */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		Bukkit.getServer().log(name + " opens " + inventory.getName() + " (" + inventory.getSize() + " slots)");
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null) {
				Bukkit.getServer().log("  " + slot + ": " + item);
			}
		}
	}

	public void closeInventory() {
		if (openInventory != null) {
			Bukkit.getServer().log(name + " closes " + openInventory.getName());
			openInventory = null;
		}
	}
}
