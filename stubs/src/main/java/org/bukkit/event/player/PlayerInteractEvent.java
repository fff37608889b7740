// Stands in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent extends PlayerEvent {
    public boolean hasBlock() { return block != null; }

    /**
     * Fixed value; Bukkit reports the real action.
     */
    public Action getAction() { return Action.RIGHT_CLICK_BLOCK; }

    public Block getClickedBlock() { return block; }
}
