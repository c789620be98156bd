/*
 * Blocks every item drop while the player has an ender chest anywhere in their inventory and
 * records them once in the static list; otherwise it allows the drop and removes them.
 */
package menu;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class DroppItem implements Listener {
   public static ArrayList<Player> menu = new ArrayList<Player>();


    @EventHandler
      public void onDrop(PlayerDropItemEvent dropp) {
        Player p = dropp.getPlayer();
         // Checks the whole inventory rather than the held item, so even dropping an unrelated
         // item is cancelled while an ender chest sits in any slot.
         if (p.getInventory().contains(Material.ENDER_CHEST)) {
           dropp.setCancelled(true);
           if (!menu.contains(p)) menu.add(p);
         } else {
           menu.remove(p);
           dropp.setCancelled(false);
         }
      }
   
}
