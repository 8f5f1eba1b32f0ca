// Stand-in for the Bukkit API: the item materials that the plugin uses.
package org.bukkit;

public enum Material {
    COMPASS
}
