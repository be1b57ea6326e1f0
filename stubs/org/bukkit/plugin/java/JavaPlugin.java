// Stand-in for Bukkit's plugin class; config.yml lives in memory only.
package org.bukkit.plugin.java;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private final ConfigurationSection config = new ConfigurationSection();

    /**
     * Uses the class name; Bukkit uses the name in plugin.yml.
     */
    public String getName() { return getClass().getSimpleName(); }
    public ConfigurationSection getConfig() { return config; }
    public void reloadConfig() {}
    public void saveConfig() {}
    public void onEnable() {}
}
