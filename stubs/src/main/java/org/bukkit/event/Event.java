// Stand-in for the Bukkit server API (not the real one): only what the plug-in calls.
package org.bukkit.event;

/** Something that happened on the server, handed to every listener method that takes its type. */
public abstract class Event {
}
