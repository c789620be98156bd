// Stand-in for the Bukkit server API (not the real one): only what the plug-in calls.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ItemMeta implements Cloneable {
	private String displayName;
	private List<String> lore;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	@Override
	public ItemMeta clone() {
		try {
			return (ItemMeta) super.clone(); // the lore list is never changed in place, so it may be shared
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && Objects.equals(displayName, ((ItemMeta) o).displayName)
				&& Objects.equals(lore, ((ItemMeta) o).lore);
	}

	@Override
	public int hashCode() {
		return Objects.hash(displayName, lore);
	}

	@Override
	public String toString() {
		return (displayName == null ? "" : " \"" + displayName + "\"") + (lore == null ? "" : " " + lore);
	}
}
