// Stand-in for the Bukkit server API (not the real one): only what the plug-in calls.
package org.bukkit;

import java.io.InputStream;
import java.io.PrintStream;
import java.util.Properties;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/** The server with its one world "world"; creating it makes it the one Bukkit.getServer() gives. */
public class Server {
	private final World world = new World("world");
	private final PluginManager pluginManager = new PluginManager();
	private PrintStream out;

	public Server() {
		Bukkit.server = this;
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Where the console shows what players see; without one, nothing is printed. */
	public void setOut(PrintStream out) {
		this.out = out;
	}

	public void log(String line) {
		if (out != null) {
			out.println(line);
		}
	}

	/** Starts the plug-in as a server does: plugin.yml names the main class, which is created and enabled. */
	public JavaPlugin loadPlugin() throws Exception {
		Properties yml = new Properties(); // plugin.yml's flat "key: value" lines read as properties
		try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			if (in == null) {
				throw new IllegalStateException("no plugin.yml on the classpath");
			}
			yml.load(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}
}
