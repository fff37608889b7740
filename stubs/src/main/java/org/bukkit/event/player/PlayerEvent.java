// Stands in for Bukkit's PlayerEvent.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class PlayerEvent {
    public Player player;
    public Block block;

    public Player getPlayer() { return player; }
}
