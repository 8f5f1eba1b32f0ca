// Stand-in for the Bukkit API: what an inventory can belong to.
package org.bukkit.inventory;

public interface InventoryHolder {
}
