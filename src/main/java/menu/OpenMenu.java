/*
 * Builds a Halloween-themed chest menu and reacts to clicks on it. Right-clicking the air while
 * holding an ender chest with an exactly matching display name fills the shared 36-slot inventory
 * with freshly built buttons and opens it. Each click handler first matches the clicked inventory
 * by title, then compares the clicked stack with one button rebuilt by its builder method, so a
 * builder's type, name and lore act as that button's identity. The pumpkin-head and vampire
 * buttons spawn an equipped skeleton at the clicker; the delete button strips menu costume gear
 * and a named sword from the clicker and removes named creatures from their world.
 */
package menu;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class OpenMenu implements Listener{

	/**
	 * Put before the first line of every chat message this class sends; the second line of the
	 * delete message is sent without it because it continues the first.
	 */
	private String prefix = "§8[§6§lHalloweenMenü§8] §7";
	/**
	 * Created once per listener instance and shared by every player who opens the menu; its title
	 * is also how the three click handlers recognise the menu, so changing it here changes what
	 * they match.
	 */
	Inventory inv = Bukkit.createInventory(null, 36, "§6§lHalloweenMenü");
	
	/**
	 * Pumpkin-head summon button, matched by onClick2. Each call builds a new stack, and isSimilar
	 * compares type and meta but not amount, so the builder must keep producing the same name and
	 * lore for clicks to match.
	 */
	private ItemStack is(){
		
		ItemStack is = new ItemStack(Material.PUMPKIN,1);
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
	 * Delete button, matched by onClick1; its slot 31 is row 3, column 4 of the 9-wide grid
	 * (3*9+4), the middle of the bottom row.
	 */
	private ItemStack is1(){
		
		ItemStack is1 = new ItemStack(Material.REDSTONE_BLOCK,1);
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
	
	private ItemStack is8(){
		
		ItemStack is8 = new ItemStack(Material.ARROW,1);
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
	 * Vampire summon button, matched by onClick.
	 */
	private ItemStack is2(){
		
		ItemStack is2 = new ItemStack(Material.REDSTONE,1);
		ItemMeta is2im = is2.getItemMeta();
		
		List<String> lore7 = new ArrayList<String>();
		
		lore7.add("§7Ezzel leidézhetsz egy");
		lore7.add("§4vámpírt§7, aki meg fog támadni");
		lore7.add("§7téged!");
		
		is2im.setDisplayName("§4§lVámpír idézés");
		is2im.setLore(lore7);
		
		is2.setItemMeta(is2im);
		
		return is2;
		
	}
	
	private ItemStack is3(){
		
		ItemStack is3 = new ItemStack(Material.LEATHER_BOOTS,1);
		ItemMeta is3im = is3.getItemMeta();
		
		List<String> lore8 = new ArrayList<String>();
		
		lore8.add("§7Ezzel úgy nézhetsz ki,");
		lore8.add("§7mint egy tökfejű!");
		
		is3im.setDisplayName("§e§lBeöltözés tökfejnek");
		is3im.setLore(lore8);
		
		is3.setItemMeta(is3im);
		
		return is3;
		
	}
	
	private ItemStack is6(){
		
		ItemStack is6 = new ItemStack(Material.FLINT,1);
		ItemMeta is6im = is6.getItemMeta();
		
		List<String> lore6 = new ArrayList<String>();
		
		lore6.add("§7Ezzel leidézhetsz egy csomó,");
		lore6.add("§7denevért!");
		
		is6im.setDisplayName("§8§lDenevér ágyú");
		is6im.setLore(lore6);
		
		is6.setItemMeta(is6im);
		
		return is6;
		
	}
	
	private ItemStack is7(){
		
		ItemStack is7 = new ItemStack(Material.MAP,1);
		ItemMeta is7im = is7.getItemMeta();
		
		List<String> lore7 = new ArrayList<String>();
		
		lore7.add("§7Ezzel leidézheted §8Slendermant§7!");
		lore7.add("§7Csak óvatosan!");
		
		is7im.setDisplayName("§f§lSlenderman idézés");
		is7im.setLore(lore7);
		
		is7.setItemMeta(is7im);
		
		return is7;
		
	}
	
	private ItemStack is9(){
		
		ItemStack is9 = new ItemStack(Material.BOOK,1);
		ItemMeta is9im = is9.getItemMeta();
		
		List<String> lore9 = new ArrayList<String>();
		
		lore9.add("§7Ezt a plugint §bPluginDev §7készítette");
		lore9.add("§7Halloween alkalmából. 1.8-ra készült.");
		lore9.add("§7Ha §cbug§7-ot tapasztalsz, kérlek értesíts engem");
		lore9.add("§7az alábbi E-mail címen: §eplugindev@mail.example");
		lore9.add("§7Kellemes Halloween-t mindenkinek!");
		
		is9im.setDisplayName("§a§lInformációk");
		is9im.setLore(lore9);
		
		is9.setItemMeta(is9im);
		
		return is9;
		
	}
	
	private ItemStack is10(){
		
		ItemStack is10 = new ItemStack(Material.GHAST_TEAR,1);
		ItemMeta is10im = is10.getItemMeta();
		
		List<String> lore10 = new ArrayList<String>();
		
		lore10.add("§7Ezzel leidézhetsz egy §bszellemet§7!");
		lore10.add("§7Buuuuuh!");
		
		is10im.setDisplayName("§3§lSzellem idézés");
		is10im.setLore(lore10);
		
		is10.setItemMeta(is10im);
		
		return is10;
		
	}
	
	private ItemStack is11(){
		
		ItemStack is11 = new ItemStack(Material.COOKIE,1);
		ItemMeta is11im = is11.getItemMeta();
		
		List<String> lore11 = new ArrayList<String>();
		
		lore11.add("§7Kérhetsz édességet a falusiaktól!");
		lore11.add("§7jeeej!");
		
		is11im.setDisplayName("§c§lCsokit vagy csalunk!");
		is11im.setLore(lore11);
		
		is11.setItemMeta(is11im);
		
		return is11;
		
	}
	
	// What the costume and trick-or-treat buttons put on the player: a pumpkin or skull helmet
	// and orange leather armour.
	private boolean costume(ItemStack item){
		
		// The && binds tighter than ||, so any pumpkin or skull counts whatever its meta, while
		// leather armour counts only when dyed exactly orange: a black leather chestplate gives
		// false. A null slot gives false before getType is reached.
		return item != null && (item.getType() == Material.PUMPKIN || item.getType() == Material.SKULL_ITEM
				|| item.getItemMeta() instanceof LeatherArmorMeta && Color.ORANGE.equals(((LeatherArmorMeta) item.getItemMeta()).getColor()));
		
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e){
		
		Player p = e.getPlayer();
		
		// Three nested checks: the held item exists and is an ender chest, the action is a right
		// click into air so clicks on blocks do not open it, and the display name equals the exact
		// coloured string.
		if(e.getItem() != null && e.getItem().getType() == Material.ENDER_CHEST){
			
			if(e.getAction() == Action.RIGHT_CLICK_AIR){
				
				if("§6§lHalloween Menü".equals(e.getItem().getItemMeta().getDisplayName())){
					
					// Buttons are rebuilt and placed on every opening; slots 10 to 16 fill the
					// second row (1*9+1 up to 1*9+7) and 30 to 32 the middle of the fourth row of
					// the four-row inventory.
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
					
				}
				
			}
			
		}
		
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e){
		
		// The menu is recognised by its title string rather than by inventory identity; the three
		// handlers share this test and each reacts to one button only.
		if(e.getInventory().getName().equals(inv.getName())){
			
			// An empty slot gives a null or air current item; isSimilar then returns false and
			// nothing happens.
			if(is2().isSimilar(e.getCurrentItem())){
				
				Location loc = e.getWhoClicked().getLocation();
				World world = e.getWhoClicked().getWorld();
				
				// Cancelling keeps the button from being taken out of the menu.
				e.setCancelled(true);
				
				e.getWhoClicked().sendMessage(prefix+"Sikeresen leidézted a §cVámpír§7-t! §6§l+1Rettegés");
				
				// Spawned at the clicker's own position; the cast holds because the SKELETON
				// entity type yields a Skeleton.
				Skeleton skele = (Skeleton) world.spawnEntity(loc, EntityType.SKELETON);
				// onClick1 deletes by this exact name, so the two strings must stay identical.
				skele.setCustomName("§4§lVámpír");
				skele.setCustomNameVisible(true);
				// WITHER turns it into a wither skeleton. Each leather piece below follows the
				// same steps: create, cast the meta to LeatherArmorMeta, dye, write the meta back
				// with setItemMeta so the colour reaches the stack, then equip.
				skele.setSkeletonType(Skeleton.SkeletonType.WITHER);
				
				ItemStack LeatherChestplate1 = new ItemStack(Material.LEATHER_CHESTPLATE);

		        LeatherArmorMeta meta = (LeatherArmorMeta) LeatherChestplate1.getItemMeta();
		        meta.setColor(Color.BLACK);
		        LeatherChestplate1.setItemMeta(meta);
		        skele.getEquipment().setChestplate(LeatherChestplate1);
		        
		        ItemStack LeatherHelmet1 = new ItemStack(Material.LEATHER_HELMET);
		        LeatherArmorMeta meta2 = (LeatherArmorMeta) LeatherHelmet1.getItemMeta();
		        meta2.setColor(Color.BLACK);
		        LeatherHelmet1.setItemMeta(meta2);
		        skele.getEquipment().setHelmet(LeatherHelmet1);
		        
		        ItemStack LeatherLeggins1 = new ItemStack(Material.LEATHER_LEGGINGS);
		        LeatherArmorMeta meta3 = (LeatherArmorMeta) LeatherLeggins1.getItemMeta();
		        meta3.setColor(Color.BLACK);
		        LeatherLeggins1.setItemMeta(meta3);
		        skele.getEquipment().setLeggings(LeatherLeggins1);
		        
		        ItemStack LeatherBoots1 = new ItemStack(Material.LEATHER_BOOTS);
		        LeatherArmorMeta meta4 = (LeatherArmorMeta) LeatherBoots1.getItemMeta();
		        meta4.setColor(Color.BLACK);
		        LeatherBoots1.setItemMeta(meta4);
		        skele.getEquipment().setBoots(LeatherBoots1);
		        
		        
		        // A gold sword in the main hand; setItemInHand is the single-hand equipment call.
		        skele.getEquipment().setItemInHand(new ItemStack(Material.GOLD_SWORD));
				
				e.getWhoClicked().closeInventory();
				
			}
			
		}
		
	}
	
	@EventHandler
	public void onClick1(InventoryClickEvent e1){
		
		if(e1.getInventory().getName().equals(inv.getName())){
			
			if(is1().isSimilar(e1.getCurrentItem())){
				
				e1.getWhoClicked().closeInventory();
				
				e1.setCancelled(true);
				// Only the costume pieces and the prop sword that the menu handed out are taken
				// back; the player's own armour and swords stay.
				if(costume(e1.getWhoClicked().getEquipment().getHelmet())) e1.getWhoClicked().getEquipment().setHelmet(null);
				if(costume(e1.getWhoClicked().getEquipment().getChestplate())) e1.getWhoClicked().getEquipment().setChestplate(null);
				if(costume(e1.getWhoClicked().getEquipment().getLeggings())) e1.getWhoClicked().getEquipment().setLeggings(null);
				if(costume(e1.getWhoClicked().getEquipment().getBoots())) e1.getWhoClicked().getEquipment().setBoots(null);
				// Every slot of the clicker's own inventory is scanned; a sword is cleared only
				// when it is stone and carries exactly this coloured name, so an unnamed or
				// differently named stone sword stays.
				Inventory own = e1.getWhoClicked().getInventory();
				for(int slot = 0; slot < own.getSize(); slot++){
					ItemStack item = own.getItem(slot);
					if(item != null && item.getType() == Material.STONE_SWORD && "§aTökfejű kardja".equals(item.getItemMeta().getDisplayName())) own.setItem(slot, null);
				}
				
				// The message is split over two chat lines, with the prefix only on the first.
				e1.getWhoClicked().sendMessage(prefix+"Minden §4szörnyet§7, illetve §efelszerelést§7,");
				e1.getWhoClicked().sendMessage("§7vagy §atárgyat §7töröltél!");
				
				// removes the creatures summoned through the menu, recognised by their names
				for(Entity entities : e1.getWhoClicked().getWorld().getEntities()){
					
					// getName returns the custom name when one is set, so only creatures with
					// these exact names, which the summon handlers assign, are removed. Type and
					// name must both match: a zombie named like the vampire is kept. Matching
					// creatures summoned by any player in the clicker's world are removed, while
					// those in other worlds stay.
					if(entities instanceof Villager && entities.getName().equals("§5§lFalusi") 
							||entities instanceof Skeleton && entities.getName().equals("§3§lSzellem") 
							||entities instanceof Skeleton && entities.getName().equals("§4§lVámpír") 
							||entities instanceof Skeleton && entities.getName().equals("§6§lTökfejű")
							||entities instanceof Bat && entities.getName().equals("§8§lDenevér")
							||entities instanceof Enderman && entities.getName().equals("§f§lSlenderman")){

						entities.remove();
					
					}
					
				}
				
			}
			
		}
		
	}
	
	@EventHandler
	public void onClick2(InventoryClickEvent e2){
		
		if(e2.getInventory().getName().equals(inv.getName())){
			
			if(is().isSimilar(e2.getCurrentItem())){
				
				Location loc = e2.getWhoClicked().getLocation();
				World world = e2.getWhoClicked().getWorld();
				
				e2.setCancelled(true);
				
				e2.getWhoClicked().sendMessage(prefix+"Sikeresen leidézted a §6Tökfejű§7-t! §6§l+1Rettegés");
				
				Skeleton skele = (Skeleton) world.spawnEntity(loc, EntityType.SKELETON);
				// Must match the pumpkin-head name that onClick1 searches for when deleting.
				skele.setCustomName("§6§lTökfejű");
				skele.setCustomNameVisible(true);
				// NORMAL keeps an ordinary skeleton; unlike the vampire, its helmet is a pumpkin
				// instead of leather, it wears orange instead of black and holds an unnamed stone
				// sword.
				skele.setSkeletonType(Skeleton.SkeletonType.NORMAL);
				
				ItemStack LeatherChestplate1 = new ItemStack(Material.LEATHER_CHESTPLATE);

		        LeatherArmorMeta meta = (LeatherArmorMeta) LeatherChestplate1.getItemMeta();
		        meta.setColor(Color.ORANGE);
		        LeatherChestplate1.setItemMeta(meta);
		        skele.getEquipment().setChestplate(LeatherChestplate1);
		        skele.getEquipment().setHelmet(new ItemStack(Material.PUMPKIN));
		        
		        ItemStack LeatherLeggins1 = new ItemStack(Material.LEATHER_LEGGINGS);
		        LeatherArmorMeta meta3 = (LeatherArmorMeta) LeatherLeggins1.getItemMeta();
		        meta3.setColor(Color.ORANGE);
		        LeatherLeggins1.setItemMeta(meta3);
		        skele.getEquipment().setLeggings(LeatherLeggins1);
		        
		        ItemStack LeatherBoots1 = new ItemStack(Material.LEATHER_BOOTS);
		        LeatherArmorMeta meta4 = (LeatherArmorMeta) LeatherBoots1.getItemMeta();
		        meta4.setColor(Color.ORANGE);
		        LeatherBoots1.setItemMeta(meta4);
		        skele.getEquipment().setBoots(LeatherBoots1);
		        
		        
		        skele.getEquipment().setItemInHand(new ItemStack(Material.STONE_SWORD));
				
				// Closing the menu right after spawning means one click summons one creature
				// before the player must reopen the menu.
				e2.getWhoClicked().closeInventory();
				
			}
			
		}
		
	}
	
}
