// Stands in for Bukkit's Block: a sign.
package org.bukkit.block;

import org.bukkit.Material;

public class Block implements Sign {
    private Material type = Material.SIGN_POST;
    private final String[] lines;

    public Block(String... lines) { this.lines = lines; }

    public Material getType() { return type; }

    /**
     * Returns itself; Bukkit returns a separate BlockState snapshot.
     */
    public Sign getState() { return this; }

    public void setTypeId(int id) { type = Material.values()[id]; }

    public String getLine(int index) { return lines[index]; }

    public void setLine(int index, String line) { lines[index] = line; }
}
