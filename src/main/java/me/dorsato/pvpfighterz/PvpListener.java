/*
 * Bukkit event listener for a PvP arena plugin. It tracks per-player arena state in the plugin
 * config, counts deaths and kills when one player kills another, checks "[PF]" signs as they are
 * written, and passes right-clicks on those signs to the plugin's enter and leave methods. All
 * state lives in config keys under "players.<name>" and "plugin.kills", and the config is saved
 * after changes. The quit handler sets an "outinarena" flag that the join handler later reads to
 * send the player back to the lobby.
 */
package me.dorsato.pvpfighterz;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

@SuppressWarnings("unused")
public class PvpListener implements Listener {

    /**
     * Set by the constructor; every config read and write and the enter/leave calls go through
     * this instance.
     */
    Pvp plugin;
    Variables var;

    public PvpListener(Pvp instance)
    {
        plugin = instance;
    }

    @EventHandler
    public void Drops(PlayerDropItemEvent event) {
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        // Flags are stored as the strings "true"/"false"; putting the literal first makes a
        // missing key (null) count as not in the arena.
        if ("true".equals(plugin.getConfig().getString("players." + player.getName() + ".arena"))) {
            plugin.getConfig().set("players." + player.getName() + ".outinarena", "true");
        }
        // Cleared on every quit, so an offline player is never marked as in the arena;
        // "outinarena" keeps the fact for the next join.
        plugin.getConfig().set("players." + player.getName() + ".arena", "false");
        plugin.saveConfig();
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        if ("true".equals(plugin.getConfig().getString("players." + player.getName() + ".outinarena"))) {
            // getDouble returns 0.0 for a missing path, so an unset lobby sends the player to
            // 0,0,0 in their current world.
            double x = plugin.getConfig().getDouble("lobby.x");
            double y = plugin.getConfig().getDouble("lobby.y");
            double z = plugin.getConfig().getDouble("lobby.z");
            player.teleport(new Location(player.getWorld(), x, y, z));
            // Both flags are reset so the lobby teleport happens once per quit inside the arena.
            plugin.getConfig().set("players." + player.getName() + ".outinarena", "false");
            plugin.getConfig().set("players." + player.getName() + ".arena", "false");
            player.sendMessage(ChatColor.GREEN + "You have been teleportet to lobby, beacause you logged out last time in the arena!");
            plugin.saveConfig();
        }
    }

    @EventHandler
    public void onEntityDeath(PlayerDeathEvent event) {

        // A death with no player killer makes getKiller() return null, so damager.getType() throws
        // and this outer catch ends the handler without counting anything.
        try {
            Entity damaged = event.getEntity();
            Player damager = event.getEntity().getKiller();

            if (damaged.getType().equals(EntityType.PLAYER) && damager.getType().equals(EntityType.PLAYER)) {

                Player player = event.getEntity();
                String playername = event.getEntity().getName();
                String killername = player.getKiller().getName();

                try {
                    
                    // getInt returns 0 for a missing path, so a first death is stored as 1; a
                    // player with 4 deaths gets 5, and the killer's name is stored as lastdeath.
                    int deaths = plugin.getConfig().getInt("players." + playername + ".deaths");
                    int newdeaths = deaths + 1;
                    plugin.getConfig().set("players." + playername + ".deaths", newdeaths);
                    plugin.saveConfig();
                    plugin.getConfig().set("players." + playername + ".lastdeath", killername);
                    plugin.saveConfig();
                    
                 } catch (NullPointerException ex) {
                    
                    plugin.getConfig().set("players." + playername + ".deaths", 1);
                    plugin.saveConfig();
                    
                }
                
                try {
                    
                    // The global counter rises together with the killer's own count: a killer with
                    // 2 kills and a global total of 10 ends at 3 and 11.
                    int globalkills = plugin.getConfig().getInt("plugin.kills");
                    int kills = plugin.getConfig().getInt("players." + killername + ".kills");
                    int newkills = kills + 1;

                    plugin.getConfig().set("players." + killername + ".kills", newkills);
                    plugin.saveConfig();
                    plugin.getConfig().set("plugin.kills", (globalkills + 1));
                    plugin.getConfig().set("players." + killername + ".lastkill", playername);
                    plugin.saveConfig();
                    
                } catch (NullPointerException ex) {
                    
                    plugin.getConfig().set("players." + killername + ".kills", 1);
                    plugin.saveConfig();
                    
                }
            }
        } catch (NullPointerException ex) {
            
            //nothing
            
        }
    }
    
    @EventHandler
    public void onSignPlace(SignChangeEvent event) {
        // Only these four casings of "[PF]" are handled; signs with any other first line are left
        // unchanged.
        if ("[PF]".equals(event.getLine(0)) || "[pf]".equals(event.getLine(0)) || "[Pf]".equals(event.getLine(0)) || "[pF]".equals(event.getLine(0))) {
            if ("Join".equals(event.getLine(1)) || "join".equals(event.getLine(1))) {
                // The rewritten lines start with a colour code, which is why onSignUse matches
                // them with endsWith rather than equals.
                event.setLine(0, ChatColor.DARK_BLUE + "[PF]");
                event.setLine(1, ChatColor.DARK_BLUE + "Join");
                event.getPlayer().sendMessage(ChatColor.YELLOW + "PvP Fighterz by sampledev");
                event.getPlayer().sendMessage(ChatColor.YELLOW + "========================");
                event.getPlayer().sendMessage(ChatColor.GREEN + "Successful created PF-Sign!");
            } else if ("Leave".equals(event.getLine(1)) || "leave".equals(event.getLine(1))) {
                event.setLine(0, ChatColor.DARK_BLUE + "[PF]");
                event.setLine(1, ChatColor.DARK_BLUE + "Leave");
                event.getPlayer().sendMessage(ChatColor.YELLOW + "PvP Fighterz by sampledev");
                event.getPlayer().sendMessage(ChatColor.YELLOW + "========================");
                event.getPlayer().sendMessage(ChatColor.GREEN + "Successful created PF-Sign!");
            } else {
                event.getPlayer().sendMessage(ChatColor.YELLOW + "PvP Fighterz by sampledev");
                event.getPlayer().sendMessage(ChatColor.YELLOW + "========================");
                event.getPlayer().sendMessage(ChatColor.RED + "There is an error with your PF-Sign!");
                // A "[PF]" sign whose second line is neither Join nor Leave gets block id 0 (air),
                // so the sign is removed.
                event.getBlock().setTypeId(0);
            }
        }
    }
    
    @EventHandler
    public void onSignUse(PlayerInteractEvent event) {
        // hasBlock is checked first so getClickedBlock is never called for clicks in the air; both
        // standing and wall signs count.
        if (event.hasBlock() && event.getAction() == Action.RIGHT_CLICK_BLOCK
                && (event.getClickedBlock().getType() == Material.SIGN_POST
                || (event.getClickedBlock().getType() == Material.WALL_SIGN))) {
            Sign s = (Sign) event.getClickedBlock().getState();
            if (s.getLine(0).endsWith("[PF]")) {
                // Join and Leave are tested separately, and each call receives the clicking
                // player.
                if (s.getLine(1).endsWith("Join")) {
                    plugin.enter(event.getPlayer());
                }
                if (s.getLine(1).endsWith("Leave")) {
                    plugin.leave(event.getPlayer());
                }
            }

        }
    }
}
