// Stands in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    /**
     * Only four colours are defined here.
     */
    DARK_BLUE('1'), GREEN('a'), RED('c'), YELLOW('e');

    private final char code;

    ChatColor(char code) { this.code = code; }

    public String toString() { return "\u00a7" + code; }
}
