// Stands in for Bukkit's SignChangeEvent.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.player.PlayerEvent;

public class SignChangeEvent extends PlayerEvent {
    public Block getBlock() { return block; }

    /**
     * Bukkit reads event-held lines, not the block.
     */
    public String getLine(int index) { return block.getLine(index); }

    public void setLine(int index, String line) { block.setLine(index, line); }
}
