package dorbelia;

import org.bukkit.plugin.java.JavaPlugin;

import menu.DropItem;
import menu.JoinItem;
import menu.OpenInv;
import menu.OpenMenu;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		// OpenMenu opens the menu on a right click in the air and OpenInv on a block; each also
		// handles the buttons the other lacks, so both are needed.
		getServer().getPluginManager().registerEvents(new JoinItem(), this);
		getServer().getPluginManager().registerEvents(new OpenMenu(), this);
		getServer().getPluginManager().registerEvents(new OpenInv(), this);
		getServer().getPluginManager().registerEvents(new DropItem(), this);
		getServer().getPluginManager().registerEvents(new RightClickVillager(), this);
	}
}
