// Stand-in for the Bukkit API: whoever sends a command; here only players do.
package org.bukkit.command;

public interface CommandSender {
}
