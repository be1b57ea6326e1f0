// Stand-in for Bukkit's entry point.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static final PluginManager pluginManager = new PluginManager();

    /**
     * Needs no server, unlike Bukkit.
     */
    public static PluginManager getPluginManager() { return pluginManager; }
    public static PluginCommand getPluginCommand(String name) { return pluginManager.commands.get(name.toLowerCase()); }
}
