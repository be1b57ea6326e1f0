// Stand-in for Bukkit's plugin manager.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.event.Listener;

public class PluginManager {
    public final Map<String, Plugin> plugins = new HashMap<>();
    public final Map<String, PluginCommand> commands = new HashMap<>();
    public final List<Listener> listeners = new ArrayList<>();

    public Plugin[] getPlugins() { return plugins.values().toArray(new Plugin[0]); }
    public Plugin getPlugin(String name) { return plugins.get(name); }
    /**
     * Only stores the listener and ignores plugin, while Bukkit registers the listener's handler
     * methods.
     */
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
}
