// Stand-in for the Bukkit server API (not the real one): only what the plug-in calls.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;

/** A plug-in's main class, named in its plugin.yml; the server calls onEnable once it is created. */
public abstract class JavaPlugin {
	public void onEnable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}
}
