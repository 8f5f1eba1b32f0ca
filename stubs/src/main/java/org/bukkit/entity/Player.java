// Stand-in for the Bukkit API: an online player, keeping its state; an op holds every permission, others none.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    private final Server server;
    private final String name;
    private Location location;
    private double health = 20;
    private int foodLevel = 20;
    private int fireTicks;
    private GameMode gameMode = GameMode.SURVIVAL;
    private Inventory openInventory;
    private boolean op;

    public Player(Server server, String name, Location location) {
        this.server = server;
        this.name = name;
        this.location = location;
    }

    public String getName() { return name; }
    public Server getServer() { return server; }
    public World getWorld() { return location.getWorld(); }
    public Location getLocation() { return location; }
    /**
     * Here the player always moves and nothing is returned; Bukkit's teleport returns a boolean
     * for success.
     */
    public void teleport(Location location) { this.location = location; }
    public double getHealth() { return health; }
    /**
     * Any value is kept here; Bukkit throws IllegalArgumentException outside zero to maximum
     * health.
     */
    public void setHealth(double health) { this.health = health; }
    public int getFoodLevel() { return foodLevel; }
    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
    public int getFireTicks() { return fireTicks; }
    public void setFireTicks(int fireTicks) { this.fireTicks = fireTicks; }
    public GameMode getGameMode() { return gameMode; }
    public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }
    public Inventory getOpenInventory() { return openInventory; }
    public void openInventory(Inventory inventory) { this.openInventory = inventory; }
    public void setOp(boolean op) { this.op = op; }
    public boolean hasPermission(String permission) { return op; }

    public void sendMessage(String message) {
        server.print("[" + name + "] " + message);
    }
}
