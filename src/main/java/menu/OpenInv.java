/*
 * Builds a 36-slot chest menu of named items with lore and reacts to clicks in it by dressing the
 * player, spawning named mobs or closing the menu. Right-clicking a block while holding an ender
 * chest with a specific display name fills fixed slots from the private item builders and opens
 * the menu. Each click handler rebuilds one item with the same builder. It acts only when the
 * clicked stack is similar to that item and the inventory title equals the menu's title, so a
 * builder and its handler must stay in step. Every player who opens the menu gets the one
 * inventory held in the field.
 */
package menu;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Bukkit calls the annotated methods only after an instance is registered as a listener. Every
 * click handler then sees every click, and the item check inside each one decides which handler
 * acts.
 */
public class OpenInv
implements Listener
{
	/**
	 * Put in front of every chat message the handlers send.
	 */
	private String prefix = "§8[§6§lHalloweenMenü§8] §7";
	/**
	 * Created once, when the listener is constructed, with a null holder and 36 slots (four rows
	 * of nine). Its title is also what the click handlers compare against to recognise this menu.
	 */
	Inventory inv = Bukkit.createInventory(null, 36, "§6§lHalloweenMenü");

	/**
	 * Returns a new single pumpkin with a fixed name and lore on each call. All builders are
	 * called to fill the menu, and those with a handler are called again to build the stack a
	 * click is compared to. Changing the material, name or lore changes both sides at once.
	 */
	private ItemStack is()
	{
		ItemStack is = new ItemStack(Material.PUMPKIN, 1);
		ItemMeta isim = is.getItemMeta();
		List<String> lore4 = new ArrayList<String>();
		lore4.add("§7Ezzel leidézhetsz egy");
		lore4.add("§6tökfejűt§7, aki meg fog támadni");
		lore4.add("§7téged!");
		isim.setDisplayName("§6§lTökfejű idézés");
		isim.setLore(lore4);
		is.setItemMeta(isim);
		return is;
	}

	/**
	 * Redstone block, placed in slot 31, the middle of the bottom row.
	 */
	private ItemStack is1()
	{
		ItemStack is1 = new ItemStack(Material.REDSTONE_BLOCK, 1);
		ItemMeta is1im = is1.getItemMeta();
		List<String> lore6 = new ArrayList<String>();
		lore6.add("§7Ezzel törölheted a szörnyeket");
		lore6.add("§7és az egyéb tárgyakat, amiket");
		lore6.add("§7amiket lekértél.");
		is1im.setDisplayName("§c§lTörlés");
		is1im.setLore(lore6);
		is1.setItemMeta(is1im);
		return is1;
	}

	/**
	 * Redstone, placed in slot 10. onClick12 matches clicks against it and spawns the vampire.
	 */
	private ItemStack is2()
	{
		ItemStack is2 = new ItemStack(Material.REDSTONE, 1);
		ItemMeta is2im = is2.getItemMeta();
		List<String> lore7 = new ArrayList<String>();
		lore7.add("§7Ezzel leidézhetsz egy");
		lore7.add("§7vámpírt, aki meg fog támadni");
		lore7.add("§7téged!");
		is2im.setDisplayName("§c§lVámpír idézés");
		is2im.setLore(lore7);
		is2.setItemMeta(is2im);
		return is2;
	}

	/**
	 * Leather boots, placed in slot 12. onClick compares clicks against this stack to trigger the
	 * costume.
	 */
	private ItemStack is3()
	{
		ItemStack is3 = new ItemStack(Material.LEATHER_BOOTS, 1);
		ItemMeta is3im = is3.getItemMeta();
		List<String> lore8 = new ArrayList<String>();
		lore8.add("§7Ezzel úgy nézhetsz ki,");
		lore8.add("§7mint egy tökfejű!");
		is3im.setDisplayName("§e§lBeöltözés tökfejnek");
		is3im.setLore(lore8);
		is3.setItemMeta(is3im);
		return is3;
	}

	/**
	 * Flint, placed in slot 13. It is the trigger for the bat spawn in onClick6.
	 */
	private ItemStack is6()
	{
		ItemStack is6 = new ItemStack(Material.FLINT, 1);
		ItemMeta is6im = is6.getItemMeta();
		List<String> lore6 = new ArrayList<String>();
		lore6.add("§7Ezzel leidézhetsz egy csomó,");
		lore6.add("§7denevért!");
		is6im.setDisplayName("§8§lDenevér ágyú");
		is6im.setLore(lore6);
		is6.setItemMeta(is6im);
		return is6;
	}

	/**
	 * Map, placed in slot 14. It is the trigger for the enderman spawn in onClick7.
	 */
	private ItemStack is7()
	{
		ItemStack is7 = new ItemStack(Material.MAP, 1);
		ItemMeta is7im = is7.getItemMeta();
		List<String> lore7 = new ArrayList<String>();
		lore7.add("§7Ezzel leidézheted §8Slendermant§7!");
		lore7.add("§7Csak óvatosan!");
		is7im.setDisplayName("§f§lSlenderman idézés");
		is7im.setLore(lore7);
		is7.setItemMeta(is7im);
		return is7;
	}

	/**
	 * Arrow, placed in slot 30. onClick8 only closes the menu when it is clicked.
	 */
	private ItemStack is8()
	{
		ItemStack is8 = new ItemStack(Material.ARROW, 1);
		ItemMeta is8im = is8.getItemMeta();
		List<String> lore8 = new ArrayList<String>();
		lore8.add("§7Ezzel kiléphetsz a menüből");
		lore8.add("§7anélkül, hogy bármit is csinálnál.");
		is8im.setDisplayName("§c§lVissza");
		is8im.setLore(lore8);
		is8.setItemMeta(is8im);
		return is8;
	}

	/**
	 * Book, placed in slot 32. It carries information lore, and onClick9 only cancels clicks on
	 * it.
	 */
	private ItemStack is9()
	{
		ItemStack is9 = new ItemStack(Material.BOOK, 1);
		ItemMeta is9im = is9.getItemMeta();
		List<String> lore9 = new ArrayList<String>();
		lore9.add("§7Ezt a plugint §bPluginDev §7készítette");
		lore9.add("§7Halloween alkalmából. 1.8-ra készült.");
		lore9.add("§7Ha §cbug§7-ot tapasztalsz, kérlek értesíts engem");
		lore9.add("§7az alábbi E-mail címen: §edev@mail.example");
		lore9.add("§7Kellemes Halloween-t mindenkinek!");
		is9im.setDisplayName("§a§lInformációk");
		is9im.setLore(lore9);
		is9.setItemMeta(is9im);
		return is9;
	}

	/**
	 * Ghast tear, placed in slot 15. It is the trigger for the skeleton spawn in onClick10.
	 */
	private ItemStack is10()
	{
		ItemStack is10 = new ItemStack(Material.GHAST_TEAR, 1);
		ItemMeta is10im = is10.getItemMeta();
		List<String> lore10 = new ArrayList<String>();
		lore10.add("§7Ezzel leidézhetsz egy §bszellemet§7!");
		lore10.add("§7Buuuuuh!");
		is10im.setDisplayName("§3§lSzellem idézés");
		is10im.setLore(lore10);
		is10.setItemMeta(is10im);
		return is10;
	}

	/**
	 * Cookie, placed in slot 16. It is the trigger for the villager spawn in onClick11.
	 */
	private ItemStack is11()
	{
		ItemStack is11 = new ItemStack(Material.COOKIE, 1);
		ItemMeta is11im = is11.getItemMeta();
		List<String> lore11 = new ArrayList<String>();
		lore11.add("§7Kérhetsz édességet a falusiaktól!");
		lore11.add("§7jeeej!");
		is11im.setDisplayName("§c§lCsokit vagy csalunk!");
		is11im.setLore(lore11);
		is11.setItemMeta(is11im);
		return is11;
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();
		// All four tests must pass: an item in hand, of type ender chest, a right click on a block
		// (clicks in the air don't count) and an exact display-name match. The null test comes
		// first so getType is never called on an empty hand.
		if ((e.getItem() != null) && (e.getItem().getType() == Material.ENDER_CHEST) && (e.getAction() == Action.RIGHT_CLICK_BLOCK) && ("§6§lHalloween Menü".equals(e.getItem().getItemMeta().getDisplayName()))) {
			// Slots are refilled on every opening. Slots 10 to 16 form the second row, and 30 to
			// 32 are the middle of the fourth row. For example, slot 31 is 31 / 9 = row 3 (counted
			// from 0), column 31 % 9 = 4.
			inv.setItem(11, is());
			inv.setItem(31, is1());
			inv.setItem(10, is2());
			inv.setItem(12, is3());
			inv.setItem(13, is6());
			inv.setItem(14, is7());
			inv.setItem(30, is8());
			inv.setItem(32, is9());
			inv.setItem(15, is10());
			inv.setItem(16, is11());
			p.openInventory(inv);
			// Cancelling the interaction stops the held ender chest from being placed on the
			// clicked block.
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onClick(InventoryClickEvent e1)
	{
		// The menu is recognised by its title, not by object identity, so any inventory with the
		// same title matches too. isSimilar compares type and meta but ignores amount.
		if ((e1.getInventory().getName().equals(inv.getName())) && (e1.getCurrentItem() != null) && (e1.getCurrentItem().isSimilar(is3()))) {
			// Cancelling keeps the menu item in its slot instead of moving it to the cursor.
			e1.setCancelled(true);
			e1.getWhoClicked().closeInventory();
			// Replaces whatever helmet the player wears, and the old piece is not given back. The
			// same holds for the chestplate, leggings and boots below.
			e1.getWhoClicked().getEquipment().setHelmet(new ItemStack(Material.PUMPKIN));
			// Each leather piece is dyed orange through LeatherArmorMeta. The cast holds because
			// leather armour items carry that meta type.
			ItemStack LeatherChestplate1 = new ItemStack(Material.LEATHER_CHESTPLATE);
			LeatherArmorMeta meta = (LeatherArmorMeta)LeatherChestplate1.getItemMeta();
			meta.setColor(Color.ORANGE);
			LeatherChestplate1.setItemMeta(meta);
			e1.getWhoClicked().getEquipment().setChestplate(LeatherChestplate1);
			ItemStack LeatherLeggings2 = new ItemStack(Material.LEATHER_LEGGINGS);
			LeatherArmorMeta meta2 = (LeatherArmorMeta)LeatherLeggings2.getItemMeta();
			meta2.setColor(Color.ORANGE);
			LeatherLeggings2.setItemMeta(meta2);

			e1.getWhoClicked().getEquipment().setLeggings(LeatherLeggings2);
			ItemStack LeatherBoots3 = new ItemStack(Material.LEATHER_BOOTS);
			LeatherArmorMeta meta3 = (LeatherArmorMeta)LeatherBoots3.getItemMeta();
			meta3.setColor(Color.ORANGE);
			LeatherBoots3.setItemMeta(meta3);
			e1.getWhoClicked().getEquipment().setBoots(LeatherBoots3);
			ItemStack kard = new ItemStack(Material.STONE_SWORD, 1);
			ItemMeta kardim = kard.getItemMeta();
			List<String> lore2 = new ArrayList<String>();
			lore2.add("§2Ez csak egy kellék.");
			kardim.setDisplayName("§aTökfejű kardja");
			kardim.setLore(lore2);
			kard.setItemMeta(kardim);
			// Slot 0 is the first hotbar slot, so any item already there is overwritten.
			e1.getWhoClicked().getInventory().setItem(0, kard);

			e1.getWhoClicked().sendMessage(prefix + "Mostantól úgy nézel ki, mint §6Tökfejű§7!");
		}
	}

	@EventHandler
	public void onClick6(InventoryClickEvent e6)
	{
		if ((e6.getInventory().getName().equals(inv.getName())) && (e6.getCurrentItem() != null) && (e6.getCurrentItem().isSimilar(is6())))
		{
			// Spawns 19 bats, one per line, all at the clicker's current location and all with the
			// same custom name. Changing the count means adding or removing lines.
			e6.getWhoClicked().getWorld().spawnEntity(e6.getWhoClicked().getLocation(), EntityType.BAT).setCustomName("§8§lDenevér");
			e6.getWhoClicked().getWorld().spawnEntity(e6.getWhoClicked().getLocation(), EntityType.BAT).setCustomName("§8§lDenevér");
			e6.getWhoClicked().getWorld().spawnEntity(e6.getWhoClicked().getLocation(), EntityType.BAT).setCustomName("§8§lDenevér");
			e6.getWhoClicked().getWorld().spawnEntity(e6.getWhoClicked().getLocation(), EntityType.BAT).setCustomName("§8§lDenevér");
			e6.getWhoClicked().getWorld().spawnEntity(e6.getWhoClicked().getLocation(), EntityType.BAT).setCustomName("§8§lDenevér");
			e6.getWhoClicked().getWorld().spawnEntity(e6.getWhoClicked().getLocation(), EntityType.BAT).setCustomName("§8§lDenevér");
			e6.getWhoClicked().getWorld().spawnEntity(e6.getWhoClicked().getLocation(), EntityType.BAT).setCustomName("§8§lDenevér");
			e6.getWhoClicked().getWorld().spawnEntity(e6.getWhoClicked().getLocation(), EntityType.BAT).setCustomName("§8§lDenevér");
			e6.getWhoClicked().getWorld().spawnEntity(e6.getWhoClicked().getLocation(), EntityType.BAT).setCustomName("§8§lDenevér");
			e6.getWhoClicked().getWorld().spawnEntity(e6.getWhoClicked().getLocation(), EntityType.BAT).setCustomName("§8§lDenevér");
			e6.getWhoClicked().getWorld().spawnEntity(e6.getWhoClicked().getLocation(), EntityType.BAT).setCustomName("§8§lDenevér");
			e6.getWhoClicked().getWorld().spawnEntity(e6.getWhoClicked().getLocation(), EntityType.BAT).setCustomName("§8§lDenevér");
			e6.getWhoClicked().getWorld().spawnEntity(e6.getWhoClicked().getLocation(), EntityType.BAT).setCustomName("§8§lDenevér");
			e6.getWhoClicked().getWorld().spawnEntity(e6.getWhoClicked().getLocation(), EntityType.BAT).setCustomName("§8§lDenevér");
			e6.getWhoClicked().getWorld().spawnEntity(e6.getWhoClicked().getLocation(), EntityType.BAT).setCustomName("§8§lDenevér");
			e6.getWhoClicked().getWorld().spawnEntity(e6.getWhoClicked().getLocation(), EntityType.BAT).setCustomName("§8§lDenevér");
			e6.getWhoClicked().getWorld().spawnEntity(e6.getWhoClicked().getLocation(), EntityType.BAT).setCustomName("§8§lDenevér");
			e6.getWhoClicked().getWorld().spawnEntity(e6.getWhoClicked().getLocation(), EntityType.BAT).setCustomName("§8§lDenevér");
			e6.getWhoClicked().getWorld().spawnEntity(e6.getWhoClicked().getLocation(), EntityType.BAT).setCustomName("§8§lDenevér");

			e6.getWhoClicked().sendMessage(prefix + "Sikeresen leidéztél §8§lDenevéreket§7! §6§l+1Rettegés");
			// Cancelling after the spawns still takes effect, because the click's outcome is
			// applied only after the handlers return.
			e6.setCancelled(true);
			e6.getWhoClicked().closeInventory();
		}
	}

	@EventHandler
	public void onClick7(InventoryClickEvent e7)
	{
		if ((e7.getInventory().getName().equals(inv.getName())) && (e7.getCurrentItem() != null) && (e7.getCurrentItem().isSimilar(is7()))) {
			e7.setCancelled(true);
			e7.getWhoClicked().closeInventory();
			Location loc = e7.getWhoClicked().getLocation();
			World world = e7.getWhoClicked().getWorld();
			// The cast holds because spawnEntity is asked for an ENDERMAN. The name is made
			// visible so it shows above the mob.
			Enderman slendi = (Enderman)world.spawnEntity(loc, EntityType.ENDERMAN);
			slendi.setCustomName("§f§lSlenderman");
			slendi.setCustomNameVisible(true);
			// Equips the enderman with a pumpkin head and a ghast tear in hand.
			slendi.getEquipment().setHelmet(new ItemStack(Material.PUMPKIN));
			slendi.getEquipment().setItemInHand(new ItemStack(Material.GHAST_TEAR));
		}
	}

	@EventHandler
	public void onClick8(InventoryClickEvent e8)
	{
		if ((e8.getInventory().getName().equals(inv.getName())) && (e8.getCurrentItem() != null) && (e8.getCurrentItem().isSimilar(is8()))) {
			// Cancelled first so the arrow stays in the menu, then the menu is closed.
			e8.setCancelled(true);
			e8.getWhoClicked().closeInventory();
		}
	}

	@EventHandler
	public void onClick9(InventoryClickEvent e9)
	{
		if ((e9.getInventory().getName().equals(inv.getName())) && (e9.getCurrentItem() != null) && (e9.getCurrentItem().isSimilar(is9()))) {
			// The book is only cancelled, so it can't be taken out, and the menu stays open.
			e9.setCancelled(true);
		}
	}

	@EventHandler
	public void onClick10(InventoryClickEvent e10)
	{
		if ((e10.getInventory().getName().equals(inv.getName())) && (e10.getCurrentItem() != null) && (e10.getCurrentItem().isSimilar(is10()))) {
			e10.setCancelled(true);
			e10.getWhoClicked().closeInventory();
			Location loc = e10.getWhoClicked().getLocation();
			World world = e10.getWhoClicked().getWorld();
			e10.getWhoClicked().sendMessage(prefix + "Sikeresen leidéztél egy §bSzellemet§7! §6§l+1Rettegés");
			Skeleton skele = (Skeleton)world.spawnEntity(loc, EntityType.SKELETON);
			skele.setCustomName("§3§lSzellem");
			skele.setCustomNameVisible(true);
			// The NORMAL type is set explicitly, in contrast with the WITHER type used for the
			// vampire in onClick12.
			skele.setSkeletonType(Skeleton.SkeletonType.NORMAL);
			ItemStack LeatherChestplate1 = new ItemStack(Material.LEATHER_CHESTPLATE);
			LeatherArmorMeta meta = (LeatherArmorMeta)LeatherChestplate1.getItemMeta();
			meta.setColor(Color.WHITE);
			LeatherChestplate1.setItemMeta(meta);

			skele.getEquipment().setChestplate(LeatherChestplate1);
			// Puts a SKULL_ITEM with its default data on the skeleton's head.
			skele.getEquipment().setHelmet(new ItemStack(Material.SKULL_ITEM));
			// 600 ticks is 30 seconds at 20 ticks per second, and amplifier 1 is effect level II.
			skele.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 600, 1));
			skele.getEquipment().setItemInHand(new ItemStack(Material.GHAST_TEAR, 1));
		}
	}

	@EventHandler
	public void onClick11(InventoryClickEvent e11)
	{
		if ((e11.getInventory().getName().equals(inv.getName())) && (e11.getCurrentItem() != null) && (e11.getCurrentItem().isSimilar(is11()))) {
			e11.setCancelled(true);
			e11.getWhoClicked().closeInventory();
			// Overwrites the clicker's own helmet with a skull, then spawns a named villager at
			// the clicker's feet.
			e11.getWhoClicked().getEquipment().setHelmet(new ItemStack(Material.SKULL_ITEM));
			e11.getWhoClicked().getWorld().spawnEntity(e11.getWhoClicked().getLocation(), EntityType.VILLAGER).setCustomName("§5§lFalusi");
			e11.getWhoClicked().sendMessage(prefix + "Kérj egy kis édességet a falusitól! :D");
		}
	}

	@EventHandler
	public void onClick12(InventoryClickEvent e)
	{
		// Location and world are read before anything else, so the skeleton spawns where the
		// player stood at the moment of the click.
		if ((e.getInventory().getName().equals(inv.getName())) && (e.getCurrentItem() != null) && (e.getCurrentItem().isSimilar(is2()))) {
			Location loc = e.getWhoClicked().getLocation();
			World world = e.getWhoClicked().getWorld();
			e.setCancelled(true);
			e.getWhoClicked().sendMessage(prefix + "Sikeresen leidézted a §cVámpír§7-t! §6§l+1Rettegés");
			Skeleton skele = (Skeleton)world.spawnEntity(loc, EntityType.SKELETON);
			skele.setCustomName("§4§lVámpír");
			skele.setCustomNameVisible(true);
			// The WITHER type turns the spawned skeleton into a wither skeleton.
			skele.setSkeletonType(Skeleton.SkeletonType.WITHER);
			// Four leather pieces are dyed black, built the same way as the orange costume in
			// onClick.
			ItemStack LeatherChestplate1 = new ItemStack(Material.LEATHER_CHESTPLATE);
			LeatherArmorMeta meta = (LeatherArmorMeta)LeatherChestplate1.getItemMeta();
			meta.setColor(Color.BLACK);
			LeatherChestplate1.setItemMeta(meta);
			skele.getEquipment().setChestplate(LeatherChestplate1);
			ItemStack LeatherHelmet1 = new ItemStack(Material.LEATHER_HELMET);
			LeatherArmorMeta meta2 = (LeatherArmorMeta)LeatherHelmet1.getItemMeta();
			meta2.setColor(Color.BLACK);
			LeatherHelmet1.setItemMeta(meta2);
			skele.getEquipment().setHelmet(LeatherHelmet1);
			ItemStack LeatherLeggins1 = new ItemStack(Material.LEATHER_LEGGINGS);
			LeatherArmorMeta meta3 = (LeatherArmorMeta)LeatherLeggins1.getItemMeta();
			meta3.setColor(Color.BLACK);
			LeatherLeggins1.setItemMeta(meta3);
			skele.getEquipment().setLeggings(LeatherLeggins1);
			ItemStack LeatherBoots1 = new ItemStack(Material.LEATHER_BOOTS);
			LeatherArmorMeta meta4 = (LeatherArmorMeta)LeatherBoots1.getItemMeta();
			meta4.setColor(Color.BLACK);
			LeatherBoots1.setItemMeta(meta4);
			skele.getEquipment().setBoots(LeatherBoots1);
			skele.getEquipment().setItemInHand(new ItemStack(Material.GOLD_SWORD));
			// The menu is closed last, after the message, the spawn and the equipment.
			e.getWhoClicked().closeInventory();
		}
	}
}
