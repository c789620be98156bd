package menu;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class DropItem implements Listener {
   public static ArrayList<Player> menu = new ArrayList<Player>();

    @EventHandler
      public void onDrop(PlayerDropItemEvent dropp) {
        Player p = dropp.getPlayer();
         // A drop with an ender chest in hand is cancelled and the player is recorded once.
         if (p.getInventory().getItemInHand().getType().equals(Material.ENDER_CHEST)) {
           dropp.setCancelled(true);
           if (!menu.contains(p)) menu.add(p);
         } else {
           menu.remove(p);
           dropp.setCancelled(false);
         }
      }
   
}
