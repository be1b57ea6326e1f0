// Stand-in for a command that a Bukkit plugin owns.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public record PluginCommand(Plugin getPlugin) {}
