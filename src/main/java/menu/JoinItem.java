/*
 * Greets each joining player with a chat banner in place of the join message and gives them two
 * named, lored ender chests in a fixed hotbar slot.
 */
package menu;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JoinItem implements Listener
{
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e)
	{
		e.setJoinMessage(null);
		Player p = e.getPlayer();
		// Changes the shared world's time and weather on every join, so it affects all players in
		// that world.
		World world = Bukkit.getServer().getWorld("world");
		world.setTime(18000L);
		world.setStorm(false);

		p.sendMessage("\u00a7e--------------------------------");
		p.sendMessage("");
		p.sendMessage("\u00a76\u00a7lBoldog Halloween-t!");
		p.sendMessage("");
		p.sendMessage("\u00a7e--------------------------------");
		// Clears earlier ender chests first, so repeated joins leave only the fresh pair instead
		// of piling up extra chests.
		p.getInventory().remove(Material.ENDER_CHEST);

		ItemStack chest = new ItemStack(Material.ENDER_CHEST, 2);
		ItemMeta chestim = chest.getItemMeta();
		List<String> lore4 = new ArrayList<>();
		lore4.add("\u00A77Ijesztő \u00A7cszörnyek");
		lore4.add("\u00A77és \u00A7eegyéb \u00A77elérhető");
		lore4.add("\u00A7aPróbáld ki bátran!");
		chestim.setDisplayName("\u00a76\u00a7lHalloween Menü");
		chestim.setLore(lore4);
		chest.setItemMeta(chestim);

		// Slot 4 is the middle of the hotbar (slots 0–8), and setItem overwrites whatever item was
		// already there.
		p.getInventory().setItem(4, chest);
	}
}
