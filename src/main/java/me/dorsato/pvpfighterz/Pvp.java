/*
 * Registers a PvpListener on enable; enter and leave teleport a player to the arena or lobby point
 * read from the config and record a per-player arena flag.
 */
package me.dorsato.pvpfighterz;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Pvp extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new PvpListener(this), this);
    }

    public void enter(Player player) {
        move(player, "arena", "true");
    }

    public void leave(Player player) {
        move(player, "lobby", "false");
    }

    private void move(Player player, String spot, String arena) {
        player.teleport(new Location(player.getWorld(), getConfig().getDouble(spot + ".x"),
                getConfig().getDouble(spot + ".y"), getConfig().getDouble(spot + ".z")));
        // The flag is stored as the string "true" or "false", not a boolean, so getString reads
        // back exactly that text.
        getConfig().set("players." + player.getName() + ".arena", arena);
        saveConfig();
    }
}
