// Stand-in for a Bukkit player.
package org.bukkit.entity;

import org.bukkit.World;

public interface Player {
    World getWorld();
}
