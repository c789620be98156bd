/*
 * Starts the plug-in the way the server does and drives it with player events. Each test gets a
 * fresh server, world and player named "Bob" from start(). It then fires events through the plugin
 * manager and checks what the listeners changed: the world's time, weather and entities, and the
 * player's items, armour, open inventory and chat. The helpers chain, so click calls use and use
 * calls join. Every click test has therefore joined and opened the menu first, and each join adds
 * five chat messages, which the message counts below build on.
 */
package dorbelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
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
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Before;
import org.junit.Test;

/** What the plug-in does, started as a server starts it, driven by the events a player's actions give. */
public class PluginTest {
	/**
	 * Title the opened menu must have; it differs from the chest's display name "§6§lHalloween
	 * Menü" by the missing space, and the tests rely on both exact strings.
	 */
	private static final String MENU = "§6§lHalloweenMenü";
	private Server server;
	private JavaPlugin plugin;
	private World world;
	private Player player;

	/**
	 * Runs before every test, so no state carries from one test to the next.
	 */
	@Before
	public void start() throws Exception {
		// Creating the server makes it the one Bukkit.getServer() returns, which Player needs to
		// log chat.
		server = new Server();
		// Reads plugin.yml from the classpath, creates its main class and calls onEnable; it
		// throws IllegalStateException when plugin.yml is missing.
		plugin = server.loadPlugin();
		world = server.getWorld("world");
		// The player is added to the world, so getEntities includes it; spawned() takes it out
		// again.
		player = world.addEntity(new Player("Bob", world.getSpawnLocation()));
	}

	/**
	 * Hands the event to the registered listeners and returns that same object, so callers can
	 * read what the listeners set on it, such as isCancelled.
	 */
	private <T extends Event> T fire(T event) {
		server.getPluginManager().callEvent(event);
		return event;
	}

	private PlayerJoinEvent join() {
		return fire(new PlayerJoinEvent(player, "Bob joined the game"));
	}

	/** Joins, holds the menu chest and right-clicks; gives the event. */
	private PlayerInteractEvent use(Action action) {
		join();
		// Slot 4 is where join puts the menu chest, so getItemInHand then gives that chest.
		player.getInventory().setHeldItemSlot(4);
		return fire(new PlayerInteractEvent(player, action, player.getInventory().getItemInHand()));
	}

	private InventoryClickEvent click(Action action, int slot) {
		use(action);
		// Clicks whatever inventory use opened; if no menu opened, getOpenInventory is null and
		// the event constructor fails with a NullPointerException.
		return fire(new InventoryClickEvent(player, player.getOpenInventory(), slot));
	}

	private List<Entity> spawned() {
		// getEntities builds a new list of the living entities, so removing the player here leaves
		// the world unchanged.
		List<Entity> spawned = world.getEntities();
		spawned.remove(player);
		return spawned;
	}

	private static Color color(ItemStack item) {
		// Throws ClassCastException for an item whose meta is not leather armour, and
		// NullPointerException for an empty piece.
		return ((LeatherArmorMeta) item.getItemMeta()).getColor();
	}

	private static void assertArmour(EntityEquipment equipment, Material helmet, Color leather) {
		assertEquals(helmet, equipment.getHelmet().getType());
		for (ItemStack piece : Arrays.asList(equipment.getChestplate(), equipment.getLeggings(), equipment.getBoots())) {
			assertEquals(leather, color(piece));
		}
	}

	/** The clicked button worked as a button: the click is cancelled and the menu has closed. */
	private static void assertClosedButton(InventoryClickEvent click, Player player) {
		assertTrue(click.isCancelled());
		// A null open inventory means the menu was closed.
		assertNull(player.getOpenInventory());
	}

	@Test
	public void startReadsPluginYmlAndRegistersTheListeners() {
		// Holds only if plugin.yml's main entry names this plug-in's Main class.
		assertTrue(plugin instanceof Main);
		join();
		assertEquals(Material.ENDER_CHEST, player.getInventory().getItem(4).getType());
	}

	@Test
	public void joinSetsTheNightAndGivesTheMenuChest() {
		// The storm and the extra ender chest in slot 7 are set up so the test can see join clear
		// the weather and take the chest away.
		world.setStorm(true);
		player.getInventory().setItem(7, new ItemStack(Material.ENDER_CHEST));
		// A null join message means the server shows none.
		assertNull(join().getJoinMessage());
		assertEquals(18000L, world.getTime());
		assertFalse(world.hasStorm());
		assertEquals(5, player.getMessages().size());
		assertEquals("§6§lBoldog Halloween-t!", player.getMessages().get(2));
		assertNull(player.getInventory().getItem(7));
		ItemStack chest = player.getInventory().getItem(4);
		// The menu chest is given as a stack of two.
		assertEquals(2, chest.getAmount());
		assertEquals("§6§lHalloween Menü", chest.getItemMeta().getDisplayName());
		assertEquals(3, chest.getItemMeta().getLore().size());
	}

	@Test
	public void rightClickInTheAirOpensTheMenu() {
		// A click in the air is not cancelled, unlike the block click below, which is cancelled so
		// the chest is not placed.
		assertFalse(use(Action.RIGHT_CLICK_AIR).isCancelled());
		Inventory menu = player.getOpenInventory();
		assertEquals(MENU, menu.getName());
		assertEquals(36, menu.getSize());
		// The two arrays pair up by index; for example, slot 10 must hold REDSTONE and slot 32
		// must hold BOOK.
		int[] slots = { 10, 11, 12, 13, 14, 15, 16, 30, 31, 32 };
		Material[] buttons = { Material.REDSTONE, Material.PUMPKIN, Material.LEATHER_BOOTS, Material.FLINT, Material.MAP,
				Material.GHAST_TEAR, Material.COOKIE, Material.ARROW, Material.REDSTONE_BLOCK, Material.BOOK };
		for (int i = 0; i < slots.length; i++) {
			assertEquals(buttons[i], menu.getItem(slots[i]).getType());
		}
	}

	@Test
	public void rightClickOnABlockOpensTheMenuWithoutPlacingTheChest() {
		assertTrue(use(Action.RIGHT_CLICK_BLOCK).isCancelled());
		assertEquals(MENU, player.getOpenInventory().getName());
	}

	@Test
	public void vampireFromEitherMenuSummonsOneEach() {
		// One click from the air menu and one from the block menu, so two skeletons are summoned.
		for (Action action : Arrays.asList(Action.RIGHT_CLICK_AIR, Action.RIGHT_CLICK_BLOCK)) {
			assertClosedButton(click(action, 10), player);
		}
		assertEquals(2, spawned().size());
		for (Entity entity : spawned()) {
			Skeleton vampire = (Skeleton) entity;
			assertEquals("§4§lVámpír", vampire.getName());
			assertTrue(vampire.isCustomNameVisible());
			assertEquals(Skeleton.SkeletonType.WITHER, vampire.getSkeletonType());
			assertEquals(Color.BLACK, color(vampire.getEquipment().getHelmet()));
			assertArmour(vampire.getEquipment(), Material.LEATHER_HELMET, Color.BLACK);
			assertEquals(Material.GOLD_SWORD, vampire.getEquipment().getItemInHand().getType());
		}
		// Each click joins again, so there are 5 messages per join, plus 1 per summon: 2 + 5 * 2 =
		// 12.
		assertEquals(2 + 5 * 2, player.getMessages().size());
	}

	@Test
	public void pumpkinhead() {
		assertClosedButton(click(Action.RIGHT_CLICK_AIR, 11), player);
		Skeleton pumpkinhead = (Skeleton) spawned().get(0);
		assertEquals(1, spawned().size());
		assertEquals("§6§lTökfejű", pumpkinhead.getName());
		assertEquals(Skeleton.SkeletonType.NORMAL, pumpkinhead.getSkeletonType());
		assertArmour(pumpkinhead.getEquipment(), Material.PUMPKIN, Color.ORANGE);
		assertEquals(Material.STONE_SWORD, pumpkinhead.getEquipment().getItemInHand().getType());
		// Five messages from join and one from the summon.
		assertEquals(6, player.getMessages().size());
	}

	@Test
	public void costumeDressesThePlayer() {
		assertClosedButton(click(Action.RIGHT_CLICK_AIR, 12), player);
		assertArmour(player.getEquipment(), Material.PUMPKIN, Color.ORANGE);
		ItemStack sword = player.getInventory().getItem(0);
		assertEquals(Material.STONE_SWORD, sword.getType());
		assertEquals("§aTökfejű kardja", sword.getItemMeta().getDisplayName());
		assertEquals(6, player.getMessages().size());
		assertTrue(spawned().isEmpty());
	}

	@Test
	public void batCannon() {
		assertClosedButton(click(Action.RIGHT_CLICK_AIR, 13), player);
		// A single click spawns 19 bats, each with the same custom name.
		assertEquals(19, spawned().size());
		for (Entity bat : spawned()) {
			assertEquals(EntityType.BAT, bat.getType());
			assertEquals("§8§lDenevér", bat.getName());
		}
		assertEquals(6, player.getMessages().size());
	}

	@Test
	public void slendermanSendsNoMessage() {
		assertClosedButton(click(Action.RIGHT_CLICK_AIR, 14), player);
		Entity slenderman = spawned().get(0);
		assertEquals(EntityType.ENDERMAN, slenderman.getType());
		assertEquals("§f§lSlenderman", slenderman.getName());
		EntityEquipment equipment = ((Enderman) slenderman).getEquipment();
		assertEquals(Material.PUMPKIN, equipment.getHelmet().getType());
		assertEquals(Material.GHAST_TEAR, equipment.getItemInHand().getType());
		// Only join's five messages, because this button sends none.
		assertEquals(5, player.getMessages().size());
	}

	@Test
	public void ghost() {
		assertClosedButton(click(Action.RIGHT_CLICK_AIR, 15), player);
		Skeleton ghost = (Skeleton) spawned().get(0);
		assertEquals("§3§lSzellem", ghost.getName());
		assertEquals(Skeleton.SkeletonType.NORMAL, ghost.getSkeletonType());
		assertEquals(Color.WHITE, color(ghost.getEquipment().getChestplate()));
		assertEquals(Material.SKULL_ITEM, ghost.getEquipment().getHelmet().getType());
		assertEquals(Material.GHAST_TEAR, ghost.getEquipment().getItemInHand().getType());
		PotionEffect effect = ghost.getActivePotionEffects().get(0);
		assertEquals(PotionEffectType.INVISIBILITY, effect.getType());
		assertEquals(600, effect.getDuration());
		assertEquals(1, effect.getAmplifier());
		assertEquals(6, player.getMessages().size());
	}

	@Test
	public void trickOrTreatButton() {
		assertClosedButton(click(Action.RIGHT_CLICK_AIR, 16), player);
		// Trick-or-treat puts a skull on the player and spawns one villager.
		assertEquals(Material.SKULL_ITEM, player.getEquipment().getHelmet().getType());
		Entity villager = spawned().get(0);
		assertEquals(EntityType.VILLAGER, villager.getType());
		assertEquals("§5§lFalusi", villager.getName());
		assertEquals(6, player.getMessages().size());
	}

	@Test
	public void backOnlyCloses() {
		// Slot 30 closes the menu and does nothing else: no entity and no message beyond join's
		// five.
		assertClosedButton(click(Action.RIGHT_CLICK_AIR, 30), player);
		assertTrue(spawned().isEmpty());
		assertEquals(5, player.getMessages().size());
	}

	@Test
	public void deleteRemovesTheSummonedAndLeavesTheRest() {
		// Clicks every summoning button and then the costume, so every kind of summoned thing
		// exists before the delete.
		for (int slot : new int[] { 10, 11, 13, 14, 15, 16, 12 }) {
			click(Action.RIGHT_CLICK_AIR, slot);
		}
		// The items and entities set up next belong to nobody's summon, and delete must leave them
		// in place.
		ItemStack ownSword = new ItemStack(Material.STONE_SWORD);
		ItemStack ownBoots = new ItemStack(Material.LEATHER_BOOTS);
		player.getInventory().setItem(20, ownSword);
		player.getEquipment().setBoots(ownBoots);
		Entity skeletonNamedAsABat = world.spawnEntity(world.getSpawnLocation(), EntityType.SKELETON);
		skeletonNamedAsABat.setCustomName("§8§lDenevér");
		Entity unnamedBat = world.spawnEntity(world.getSpawnLocation(), EntityType.BAT);
		// Taken now, so the delete click's own join and messages can be counted on top.
		int messages = player.getMessages().size();

		assertClosedButton(click(Action.RIGHT_CLICK_AIR, 31), player);
		// The renamed skeleton and the unnamed bat remain, so removal matches neither the name
		// alone nor the type alone; the order is spawn order.
		assertEquals(Arrays.asList(player, skeletonNamedAsABat, unnamedBat), world.getEntities());
		EntityEquipment armour = player.getEquipment();
		// Helmet, chestplate and leggings are removed, while the test's own boots stay.
		assertEquals(Arrays.asList(null, null, null, ownBoots),
				Arrays.asList(armour.getHelmet(), armour.getChestplate(), armour.getLeggings(), armour.getBoots()));
		assertNull(player.getInventory().getItem(0));
		// assertSame shows the very same sword object stays in slot 20, even though the costume
		// sword in slot 0 of the same type was removed.
		assertSame(ownSword, player.getInventory().getItem(20));
		// The delete click adds five messages from join and two from the delete.
		assertEquals(messages + 5 + 2, player.getMessages().size());
	}

	@Test
	public void infoInTheBlockMenuStaysOpen() {
		InventoryClickEvent click = click(Action.RIGHT_CLICK_BLOCK, 32);
		assertTrue(click.isCancelled());
		// The book button in the block menu cancels the click but leaves that same inventory open.
		assertSame(click.getInventory(), player.getOpenInventory());
	}

	@Test
	public void trickOrTreatAtAnNpcGivesCookies() {
		Entity villager = world.spawnEntity(world.getSpawnLocation(), EntityType.VILLAGER);
		// No join happens here, so all seven messages come from right-clicking the villager;
		// message 3 carries the player's name.
		assertTrue(fire(new PlayerInteractEntityEvent(player, villager)).isCancelled());
		assertEquals(7, player.getMessages().size());
		assertTrue(player.getMessages().get(3).contains("Bob§2: §fCsokit vagy csalunk!"));
		// The cookies arrive as one stack of seven in slot 0.
		assertEquals(7, player.getInventory().getItem(0).getAmount());
		assertEquals(Material.COOKIE, player.getInventory().getItem(0).getType());
	}

	@Test
	public void dropOfTheHeldChestIsCancelled() {
		join();
		player.getInventory().setHeldItemSlot(4);
		// The drop event carries no item, so the listener must judge by what the player holds;
		// slot 4 holds the menu chest.
		assertTrue(fire(new PlayerDropItemEvent(player)).isCancelled());
	}

	@Test
	public void menuOpensOnlyForTheNamedChestOnARightClick() {
		ItemStack unnamed = new ItemStack(Material.ENDER_CHEST);
		ItemStack otherItem = new ItemStack(Material.COOKIE);
		ItemMeta named = otherItem.getItemMeta();
		named.setDisplayName("§6§lHalloween Menü");
		otherItem.setItemMeta(named);
		// An unnamed ender chest, a cookie bearing the menu's name and an empty hand, with every
		// action: none of them cancels or opens anything.
		for (ItemStack item : Arrays.asList(unnamed, otherItem, null)) {
			for (Action action : Action.values()) {
				assertFalse(fire(new PlayerInteractEvent(player, action, item)).isCancelled());
			}
		}
		join();
		// A left click with the real menu chest opens no menu.
		fire(new PlayerInteractEvent(player, Action.LEFT_CLICK_AIR, player.getInventory().getItem(4)));
		assertNull(player.getOpenInventory());
	}

	@Test
	public void clicksOutsideTheButtonsDoNothing() {
		// Slot 0 of the menu is empty; the click is not cancelled and the menu stays open.
		InventoryClickEvent empty = click(Action.RIGHT_CLICK_AIR, 0);
		assertFalse(empty.isCancelled());
		assertSame(empty.getInventory(), player.getOpenInventory());
		// The redstone button copied into the player's own inventory does nothing when clicked
		// there, so the item alone does not make a button.
		player.getInventory().setItem(9, empty.getInventory().getItem(10));
		assertFalse(fire(new InventoryClickEvent(player, player.getInventory(), 9)).isCancelled());
		assertTrue(spawned().isEmpty());
		assertEquals(5, player.getMessages().size());
	}

	@Test
	public void noNpcAndOtherDropsGoThrough() {
		Entity bat = world.spawnEntity(world.getSpawnLocation(), EntityType.BAT);
		// A bat is not an NPC, so the click goes through with no message and no cookies; join has
		// not run here.
		assertFalse(fire(new PlayerInteractEntityEvent(player, bat)).isCancelled());
		assertTrue(player.getMessages().isEmpty());
		assertFalse(player.getInventory().contains(Material.COOKIE));
		join();
		// With a cookie placed in slot 0, the drop is not cancelled.
		player.getInventory().setItem(0, new ItemStack(Material.COOKIE));
		assertFalse(fire(new PlayerDropItemEvent(player)).isCancelled());
	}
}
