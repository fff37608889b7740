// Stands in for Bukkit's JavaPlugin: saveConfig prints the config.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    public Server server;
    private final FileConfiguration config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"));

    public void onEnable() {
    }

    public Server getServer() { return server; }

    public FileConfiguration getConfig() { return config; }

    public void saveConfig() { System.out.println(config); }

    /**
     * Empty; Bukkit copies config.yml to the data folder.
     */
    public void saveDefaultConfig() {
    }
}
