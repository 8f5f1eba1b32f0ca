// Stand-in for the Bukkit API: the chat colours that the plugin uses, each printing as the game's colour code.
package org.bukkit;

public enum ChatColor {
    GREEN('a'), RED('c'), DARK_RED('4'), GOLD('6'), AQUA('b');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
