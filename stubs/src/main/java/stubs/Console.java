// Stand-in for the game server's console (not a real server): starts the stand-in server and the
// plug-in as a server does, then turns one typed player action a line into the events a server fires.
package stubs;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Console {
	private static final List<String> ACTIONS = Arrays.asList("join", "hold", "use", "click", "drop", "interact", "look");
	private static final String USAGE = "join NAME | hold NAME SLOT | use NAME air|block | click NAME SLOT | drop NAME"
			+ " | interact NAME N | look NAME";
	private final Server server = new Server();
	private final World world = server.getWorld("world");
	private final Map<String, Player> players = new HashMap<>();
	private final PrintStream out;

	private Console(PrintStream out) throws Exception {
		this.out = out;
		server.setOut(out);
		server.loadPlugin();
		out.println("server started with world " + world.getName() + "; actions: " + USAGE);
	}

	public static void main(String[] args) throws Exception {
		Console console = new Console(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			if (!words[0].isEmpty()) {
				try {
					console.run(words);
				} catch (IndexOutOfBoundsException | IllegalArgumentException e) {
					console.out.println("cannot do that: " + line.trim() + " (" + USAGE + ")");
				}
			}
		}
	}

	private void run(String[] words) {
		if (!ACTIONS.contains(words[0])) {
			out.println("unknown action " + words[0] + " (" + USAGE + ")");
			return;
		}
		if (words[0].equals("join")) {
			Player player = players.computeIfAbsent(words[1], name -> world.addEntity(new Player(name, world.getSpawnLocation())));
			PlayerJoinEvent join = fire(new PlayerJoinEvent(player, player.getName() + " joined the game"));
			if (join.getJoinMessage() != null) {
				out.println(join.getJoinMessage());
			}
			return;
		}
		Player player = players.get(words[1]);
		if (player == null) {
			out.println("no player " + words[1] + " has joined");
			return;
		}
		PlayerInventory inventory = player.getInventory();
		switch (words[0]) {
		case "hold":
			inventory.setHeldItemSlot(Integer.parseInt(words[2]));
			out.println(player.getName() + " holds " + inventory.getItemInHand());
			break;
		case "use":
			// Only right clicks are sent here; a Bukkit server also fires this event for left
			// clicks, as LEFT_CLICK_AIR or LEFT_CLICK_BLOCK.
			Action action = Action.valueOf("RIGHT_CLICK_" + words[2].toUpperCase());
			ItemStack hand = inventory.getItemInHand();
			fire(new PlayerInteractEvent(player, action, hand.getType() == Material.AIR ? null : hand));
			break;
		case "click":
			Inventory clicked = player.getOpenInventory() != null ? player.getOpenInventory() : inventory;
			int slot = Integer.parseInt(words[2]);
			out.println(player.getName() + " clicks " + clicked.getName() + " slot " + slot + ": " + clicked.getItem(slot));
			// The item is only shown and the event fired, and nothing moves either way, whereas a
			// Bukkit server picks the item up onto the cursor when the click is not cancelled.
			fire(new InventoryClickEvent(player, clicked, slot));
			break;
		case "drop":
			drop(player, inventory);
			break;
		case "interact":
			fire(new PlayerInteractEntityEvent(player, player.getWorld().getEntities().get(Integer.parseInt(words[2]))));
			break;
		case "look":
			look(player, inventory);
			break;
		}
	}

	/** The server takes one item off the held stack before the event, and gives it back when cancelled. */
	private void drop(Player player, PlayerInventory inventory) {
		int held = inventory.getHeldItemSlot();
		ItemStack stack = inventory.getItem(held);
		if (stack == null) {
			out.println(player.getName() + " has nothing in hand to drop");
			return;
		}
		stack.setAmount(stack.getAmount() - 1);
		inventory.setItem(held, stack.getAmount() == 0 ? null : stack);
		if (fire(new PlayerDropItemEvent(player)).isCancelled()) {
			stack.setAmount(stack.getAmount() + 1);
			inventory.setItem(held, stack);
		} else {
			// The item is only taken off the stack here; a Bukkit server also puts it into the
			// world as a dropped item entity.
			out.println(player.getName() + " dropped one " + stack.getType());
		}
	}

	private void look(Player player, PlayerInventory inventory) {
		World here = player.getWorld();
		out.println("world " + here.getName() + ": time " + here.getTime() + ", storm " + here.hasStorm());
		out.println(player.getName() + "'s inventory, slot " + inventory.getHeldItemSlot() + " held:");
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			if (inventory.getItem(slot) != null) {
				out.println("  " + slot + ": " + inventory.getItem(slot));
			}
		}
		out.println("  wears" + equipment(player.getEquipment()));
		out.println("entities:");
		List<Entity> entities = here.getEntities();
		for (int number = 0; number < entities.size(); number++) {
			Entity entity = entities.get(number);
			String text = "  " + number + ": " + entity.getType() + " \"" + entity.getName() + "\""
					+ (entity.isCustomNameVisible() ? " (name shown)" : "");
			if (entity instanceof Skeleton) {
				text += ", " + ((Skeleton) entity).getSkeletonType() + " skeleton";
			}
			if (entity instanceof LivingEntity && !(entity instanceof Player)) {
				LivingEntity living = (LivingEntity) entity;
				text += ", wears" + equipment(living.getEquipment())
						+ (living.getActivePotionEffects().isEmpty() ? "" : ", effects " + living.getActivePotionEffects());
			}
			out.println(text);
		}
	}

	private static String equipment(EntityEquipment equipment) {
		String[] names = { "helmet", "chestplate", "leggings", "boots", "in hand" };
		ItemStack[] items = { equipment.getHelmet(), equipment.getChestplate(), equipment.getLeggings(),
				equipment.getBoots(), equipment.getItemInHand() };
		String text = "";
		for (int i = 0; i < names.length; i++) {
			text += items[i] == null ? "" : (text.isEmpty() ? " " : "; ") + names[i] + ": " + items[i];
		}
		return text.isEmpty() ? " nothing" : text;
	}

	private <T extends Event> T fire(T event) {
		server.getPluginManager().callEvent(event);
		if (event instanceof Cancellable && ((Cancellable) event).isCancelled()) {
			out.println(event.getClass().getSimpleName() + " cancelled");
		}
		return event;
	}
}
