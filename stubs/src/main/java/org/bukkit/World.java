// Stand-in for the Bukkit API: a world that keeps its time and the creatures spawned in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.EntityType;

public class World {
    public record Spawned(EntityType type, Location location) {}

    private long time;
    private final List<Spawned> entities = new ArrayList<>();

    public void setTime(long time) { this.time = time; }
    public long getTime() { return time; }
    public List<Spawned> getEntities() { return entities; }

    /**
     * Returns nothing, unlike Bukkit, which returns the new Entity.
     */
    public void spawnEntity(Location location, EntityType type) {
        entities.add(new Spawned(type, location));
    }
}
