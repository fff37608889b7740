// Stands in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Player implements Entity {
    private final String name;
    private Location location;
    public Player killer;

    public Player(String name, Location location) { this.name = name; this.location = location; }

    public EntityType getType() { return EntityType.PLAYER; }

    public String getName() { return name; }

    public World getWorld() { return location.getWorld(); }

    public Location getLocation() { return location; }

    public Player getKiller() { return killer; }

    /**
     * Returns nothing and prints the move; Bukkit's teleport returns whether it succeeded.
     */
    public void teleport(Location to) { location = to; System.out.println(name + " is at " + to); }

    public void sendMessage(String message) { System.out.println(name + ": " + message); }
}
