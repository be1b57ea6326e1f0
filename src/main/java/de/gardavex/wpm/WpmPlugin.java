/*
 * Looks up, through the rule manager, a plugin for each command message and cancels the command
 * when the rules refuse that plugin in the player's world. The rules are loaded once on enable,
 * before the listener is registered.
 */
package de.gardavex.wpm;

import de.gardavex.wpm.manager.RuleManager;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class WpmPlugin extends JavaPlugin implements Listener {
    private RuleManager ruleManager;

    @Override
    public void onEnable() {
        ruleManager = new RuleManager(this);
        ruleManager.reload();
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    public RuleManager getRuleManager() {
        return ruleManager;
    }

    @EventHandler
    public void onPlayerCommand(PlayerCommandPreprocessEvent event) {
        String world = event.getPlayer().getWorld().getName();
        // The lookup gets the full raw message, with the slash and any arguments.
        if (!ruleManager.isAllowed(world, ruleManager.findPluginForCommand(event.getMessage()))) {
            event.setCancelled(true);
        }
    }
}
