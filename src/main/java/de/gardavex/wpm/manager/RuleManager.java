/*
 * Keeps per-world plugin access rules, read from the config's "worlds" section: each world has a
 * whitelist or blacklist mode and a set of plugin names. World and plugin names are lowercased
 * when loaded and when looked up, so matching ignores case. reload fills both maps from config,
 * and allow, deny and setMode change them and then call save, which rewrites the whole section.
 * findPluginForCommand maps typed command text to the plugin that owns it, and isAllowed can then
 * check that plugin name.
 */
package de.gardavex.wpm.manager;

import de.gardavex.wpm.WpmPlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.Plugin;

public class RuleManager {
    private final WpmPlugin plugin;
    public enum Mode { WHITELIST, BLACKLIST }
    private final Map<String, Mode> modes = new HashMap<>();
    private final Map<String, Set<String>> rules = new HashMap<>();

    public RuleManager(WpmPlugin plugin) {
        this.plugin = plugin;
    }

    public void reload() {
        plugin.reloadConfig();
        modes.clear();
        rules.clear();
        ConfigurationSection ws = plugin.getConfig().getConfigurationSection("worlds");
        if (ws != null) {
            for (String w : ws.getKeys(false)) {
                // A world without its own mode takes the top-level default-mode, then WHITELIST;
                // valueOf throws on text that is no Mode constant, and the maps have already been
                // cleared by then.
                Mode m = Mode.valueOf(ws.getString(w + ".mode", plugin.getConfig().getString("default-mode", "WHITELIST")).toUpperCase());
                modes.put(w.toLowerCase(), m);
                Set<String> set = new HashSet<>();
                for (String p : ws.getStringList(w + ".plugins")) {
                    set.add(p.toLowerCase());
                }
                rules.put(w.toLowerCase(), set);
            }
        }
    }

    public boolean isAllowed(String world, String pluginName) {
        if (pluginName == null) {
            return true;
        }
        String w = world.toLowerCase();
        Mode m = modes.get(w);
        Set<String> set = rules.get(w);
        // An unnamed plugin, or a world with no loaded entry, is allowed; for a BLACKLIST world
        // holding {"worldedit"}, "WorldEdit" is listed, so the result is false.
        if (m == null || set == null) {
            return true;
        }
        boolean listed = set.contains(pluginName.toLowerCase());
        return m == Mode.WHITELIST ? listed : !listed;
    }

    public void allow(String world, String pluginName) {
        // Allowing adds the name in whitelist mode and removes it in blacklist mode, and deny does
        // the reverse, so each call states intent whatever the mode.
        Set<String> set = rules.computeIfAbsent(world.toLowerCase(), k -> new HashSet<>());
        if (getMode(world) == Mode.WHITELIST) {
            set.add(pluginName.toLowerCase());
        } else {
            set.remove(pluginName.toLowerCase());
        }
        modes.putIfAbsent(world.toLowerCase(), Mode.WHITELIST);
        save();
    }

    public void deny(String world, String pluginName) {
        Set<String> set = rules.computeIfAbsent(world.toLowerCase(), k -> new HashSet<>());
        if (getMode(world) == Mode.WHITELIST) {
            set.remove(pluginName.toLowerCase());
        } else {
            set.add(pluginName.toLowerCase());
        }
        save();
    }

    public void setMode(String world, Mode mode) {
        modes.put(world.toLowerCase(), mode);
        save();
    }

    public Mode getMode(String world) {
        return modes.getOrDefault(world.toLowerCase(), Mode.WHITELIST);
    }

    public Set<String> getRules(String world) {
        return rules.getOrDefault(world.toLowerCase(), Set.of());
    }

    public Set<String> getConfiguredWorlds() {
        return rules.keySet();
    }

    public void save() {
        // Clearing the section first drops worlds no longer held, so the file mirrors memory; only
        // worlds with a rules entry are written, so a mode from setMode alone is saved once that
        // world has rules.
        plugin.getConfig().set("worlds", null);
        for (Map.Entry<String, Set<String>> e : rules.entrySet()) {
            plugin.getConfig().set("worlds." + e.getKey() + ".mode", modes.getOrDefault(e.getKey(), Mode.WHITELIST).name());
            plugin.getConfig().set("worlds." + e.getKey() + ".plugins", new ArrayList<>(e.getValue()));
        }
        plugin.saveConfig();
    }

    public List<String> getAllPluginNames() {
        return Arrays.stream(Bukkit.getPluginManager().getPlugins())
                .map(Plugin::getName)
                .sorted()
                .collect(Collectors.toList());
    }

    /**
     * Traced: "/worldedit:wand 5" loses the slash and arguments, then "worldedit" is tried as a
     * plugin name, then "wand" as a registered command; null when neither matches.
     */
    public String findPluginForCommand(String label) {
        if (label.startsWith("/")) {
            label = label.substring(1);
        }
        if (label.contains(" ")) {
            label = label.substring(0, label.indexOf(' '));
        }
        // "plugin:command" form: try the prefix as a plugin name first
        if (label.contains(":")) {
            String[] parts = label.split(":", 2);
            Plugin p = Bukkit.getPluginManager().getPlugin(parts[0]);
            if (p != null) {
                return p.getName();
            }
            label = parts[1];
        }
        PluginCommand cmd = Bukkit.getPluginCommand(label);
        if (cmd != null) {
            return cmd.getPlugin().getName();
        }
        return null;
    }
}
