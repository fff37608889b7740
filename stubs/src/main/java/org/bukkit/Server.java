// Stands in for a Bukkit server: enables the plug-in of plugin.yml; console lines are events.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final World world = new World();
    private final Map<String, Player> players = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private Block sign;
    public JavaPlugin plugin;

    /**
     * Returns this server; Bukkit returns a separate PluginManager.
     */
    public Server getPluginManager() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void enable() throws Exception {
        Map<String, String> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(yml.get("main")).newInstance();
        plugin.server = this;
        plugin.onEnable();
    }

    public Player getPlayer(String name) {
        // Creates an unknown player at 0 64 0; Bukkit returns null for a name with no online
        // player.
        return players.computeIfAbsent(name, n -> new Player(n, new Location(world, 0, 64, 0)));
    }

    public void handle(String line) throws Exception {
        String[] words = line.split(" ");
        Player player = getPlayer(words[1]);
        PlayerEvent event = null;
        switch (words[0]) {
            case "join": event = new PlayerJoinEvent(); break;
            case "quit": event = new PlayerQuitEvent(); break;
            case "click": event = new PlayerInteractEvent(); break;
            case "sign": sign = new Block(words[2], words[3]); event = new SignChangeEvent(); break;
            case "die": player.killer = words.length > 2 ? getPlayer(words[2]) : null; event = new PlayerDeathEvent();
        }
        event.player = player;
        event.block = sign;
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Every matching handler runs in reflection order, with none of Bukkit's priority
                // ordering.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.enable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            server.handle(in.nextLine());
        }
    }
}
