/*
 * Registers a command owned by Homes, configures Nether to list only Warps and enables the plugin.
 * It then sends command events to the plugin's listener and checks which ones it cancels.
 */
package de.gardavex.wpm;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WpmPluginTest {
    private boolean cancelled(String world, String message) {
        // Player and World each have one method, so the nested lambdas build a player in the named
        // world.
        var event = new PlayerCommandPreprocessEvent(() -> () -> world, message);
        ((WpmPlugin) Bukkit.getPluginManager().listeners.get(0)).onPlayerCommand(event);
        return event.isCancelled();
    }

    @Test
    public void cancelsCommandsThatTheRulesRefuse() {
        Bukkit.getPluginManager().commands.put("home", new PluginCommand(() -> "Homes"));
        var plugin = new WpmPlugin();
        plugin.getConfig().set("worlds.Nether.plugins", List.of("Warps"));
        plugin.onEnable();
        assertTrue(cancelled("nether", "/home"));
        assertTrue(cancelled("nether", "/homes:home x"));
        assertFalse(cancelled("nether", "/time"));
        assertFalse(cancelled("world", "/home"));

        // Allowing Homes and then reloading must lift the refusal of /home in nether.
        plugin.getRuleManager().allow("nether", "Homes");
        plugin.getRuleManager().reload();
        assertFalse(cancelled("nether", "/home"));
    }
}
