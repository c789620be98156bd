/*
 * Bukkit listener: right-clicking any NPC cancels the normal interaction, shows the player a short
 * scripted chat dialogue and gives them seven cookies.
 */
package dorbelia;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.NPC;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;

public class RightClickVillager implements Listener {

	/**
	 * Prepended to each dialogue line; the § sequences are Minecraft chat formatting codes.
	 */
	private String prefix = "§8[§6§lHalloweenMenü§8] §7";
	
	@EventHandler
	public void onPlayerInteractEntityEvent(PlayerInteractEntityEvent event) {
		
		Entity entity = event.getRightClicked();
		Player player = event.getPlayer();
		
		// Other entities keep their default right-click behaviour.
		if(!(entity instanceof NPC))
			return;
		
		// Cancelling stops the default interaction, such as a villager's trade screen.
		event.setCancelled(true);
		
		// Blank lines set the dialogue apart from other chat.
		player.sendMessage("");
		player.sendMessage("");
		player.sendMessage(prefix + "§2Falusi: §fMár megint egy kölyök?");
		player.sendMessage(prefix + "§2" + player.getName() + "§2: §fCsokit vagy csalunk!");
		player.sendMessage(prefix + "§2Falusi: §fTessék, itt van egy pár keksz. Boldog Halloween-t!");
		player.sendMessage("");
		player.sendMessage("");
		
		event.setCancelled(true);
		ItemStack cookies = new ItemStack(Material.COOKIE, 7);
		player.getInventory().addItem(cookies);
	}
}
