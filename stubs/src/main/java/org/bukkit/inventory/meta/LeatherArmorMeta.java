// Stand-in for the Bukkit server API (not the real one): only what the plug-in calls.
package org.bukkit.inventory.meta;

import java.util.Objects;

import org.bukkit.Color;

/** The meta of leather armour, which can be dyed. */
public class LeatherArmorMeta extends ItemMeta {
	private Color color;

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && Objects.equals(color, ((LeatherArmorMeta) o).color);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), color);
	}

	@Override
	public String toString() {
		return (color == null ? "" : " " + color) + super.toString();
	}
}
