/*
 * Drives the BasicCommands plugin end to end through the stub Server. Each test builds a server on
 * a JUnit temporary plugins folder; the server loads and enables the plugin that plugin.yml on the
 * test classpath names, then receives console lines such as join, op and NAME /command. Every
 * message is printed into one shared byte buffer, prefixed with the receiver's name in brackets,
 * and assertSaid searches that buffer. Health, location, game mode, world time, spawned creatures
 * and open inventories are read back from the server's objects. A second start in the same test
 * reuses both the folder and the buffer, so a config.yml saved earlier is read by the newly
 * enabled plugin.
 */
package me.DorviTia.BasicCommands;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Map.entry;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each job of the plugin, loaded from plugin.yml by the stand-in server and reached through typed commands. */
class MainTest {
    /**
     * Steve joins at the stub's default point 0, 64, 0 and is made op, so he holds every
     * permission. Alex joins at 10, 70, -5 without op, so he holds no permission.
     */
    private static final String[] STEVE_OP_AND_ALEX = {"join Steve", "join Alex 10 70 -5", "op Steve"};
    /**
     * Each of these 28 command labels is mapped to the creature type it must spawn. The
     * spawnanimals list is checked against these keys.
     */
    private static final Map<String, EntityType> CREATURES = Map.ofEntries(
            entry("spawnpig", EntityType.PIG), entry("spawnsheep", EntityType.SHEEP),
            entry("spawncow", EntityType.COW), entry("spawnhorse", EntityType.HORSE),
            entry("spawnchicken", EntityType.CHICKEN), entry("spawnzombie", EntityType.ZOMBIE),
            entry("spawnenderdragon", EntityType.ENDER_DRAGON), entry("spawnenderman", EntityType.ENDERMAN),
            entry("spawnghast", EntityType.GHAST), entry("spawnguardian", EntityType.GUARDIAN),
            entry("spawnig", EntityType.IRON_GOLEM), entry("spawncs", EntityType.CAVE_SPIDER),
            entry("spawncr", EntityType.CREEPER), entry("spawnmac", EntityType.MAGMA_CUBE),
            entry("spawnmushroom", EntityType.MUSHROOM_COW), entry("spawnocelot", EntityType.OCELOT),
            entry("spawnzp", EntityType.PIG_ZOMBIE), entry("spawnrabbit", EntityType.RABBIT),
            entry("spawnsilverfish", EntityType.SILVERFISH), entry("spawnskeleton", EntityType.SKELETON),
            entry("spawnslime", EntityType.SLIME), entry("spawnsg", EntityType.SNOWMAN),
            entry("spawnspider", EntityType.SPIDER), entry("spawnsquid", EntityType.SQUID),
            entry("spawnv", EntityType.VILLAGER), entry("spawnwitch", EntityType.WITCH),
            entry("spawnwither", EntityType.WITHER), entry("spawnwolf", EntityType.WOLF));

    /**
     * JUnit gives each test a fresh, empty folder, so config.yml carries over only between start
     * calls within one test.
     */
    @TempDir
    File plugins;
    /**
     * start never clears this buffer, so after a restart the assertions still see the earlier
     * output.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;

    /** A new server on the same plugins folder, with the plugin enabled and the console lines run. */
    private void start(String... lines) throws Exception {
        // With autoflush on, each println reaches the buffer at once.
        server = new Server(new PrintStream(out, true, UTF_8));
        // The test class loader supplies plugin.yml and the plugin class. The plugin's data folder
        // becomes plugins/NAME, where NAME is the name given in plugin.yml.
        server.load(getClass().getClassLoader(), plugins);
        run(lines);
    }

    private void run(String... lines) {
        for (String line : lines) {
            server.run(line);
        }
    }

    private Player player(String name) {
        return server.getPlayer(name);
    }

    /**
     * This passes only if some printed line equals the text exactly, colour codes included. The
     * failure message shows the whole output.
     */
    private void assertSaid(String line) {
        assertTrue(out.toString(UTF_8).lines().anyMatch(line::equals), line + " in\n" + out.toString(UTF_8));
    }

    /**
     * The three coordinates are compared as one list so that a failure shows all of them. The int
     * arguments are widened to double, so 10 matches 10.0.
     */
    private static void assertAt(double x, double y, double z, Location location) {
        assertEquals(List.of(x, y, z), List.of(location.getX(), location.getY(), location.getZ()));
    }

    @Test
    void enableLeavesConfig() throws Exception {
        start();
        // Enabling alone must create the file; the BasicCommands folder name comes from
        // plugin.yml.
        assertTrue(new File(plugins, "BasicCommands/config.yml").isFile());
    }

    @Test
    void healSelfByAliasOtherOfflineRefusedAndFromConsole() throws Exception {
        start(STEVE_OP_AND_ALEX);
        // Steve is killed first so that a health of 20 proves a heal and is not just his starting
        // health. /h must reach heal through a plugin.yml alias, which dispatch matches case
        // aside.
        run("Steve /kill", "Steve /h");
        assertEquals(20, player("Steve").getHealth());
        assertSaid("[Steve] §aHealed!");
        // The lower-case alex still finds Alex because player lookup lower-cases the name.
        run("Steve /kill Alex", "Steve /heal alex");
        assertEquals(20, player("Alex").getHealth());
        assertSaid("[Steve] §aAlex Healed!");
        assertSaid("[Alex] §aYou have been healed by Steve!");
        // Alex is not op, so the stub's hasPermission refuses him.
        run("Steve /heal Nobody", "Alex /heal");
        assertSaid("[Steve] §cPlayer Is Not Online!");
        assertSaid("[Alex] §4You do not have permission for this command");
        // A line that starts with / is sent by the console, whose messages carry the [console]
        // prefix.
        run("/heal");
        assertSaid("[console] §cOnly players can use this command!");
    }

    @Test
    void killSelfAndOther() throws Exception {
        start(STEVE_OP_AND_ALEX);
        run("Steve /kill");
        assertEquals(0, player("Steve").getHealth());
        assertSaid("[Steve] §cYou killed yourself!");
        run("Steve /kill Alex");
        assertEquals(0, player("Alex").getHealth());
        assertSaid("[Steve] §cYou killed §4Alex");
        assertSaid("[Alex] §cYou have been killed by §4Steve!");
    }

    @Test
    void setSpawnIsSavedAndSpawnTakesPlayerThereAfterRestart() throws Exception {
        // Alex stands at 10, 70, -5, so setspawn must record those coordinates: they are printed
        // as whole numbers and saved as doubles under Spawn.
        start("join Alex 10 70 -5", "op Alex", "Alex /setspawn");
        assertSaid("[Alex] Spawn set to: 10, 70, -5");
        String config = Files.readString(new File(plugins, "BasicCommands/config.yml").toPath());
        // snakeyaml's block style nests keys with a two-space indent. startsWith lets further keys
        // follow the Spawn section.
        assertTrue(config.startsWith("Spawn:\n  XCoord: 10.0\n  YCoord: 70.0\n  ZCoord: -5.0\n"), config);
        // The new server and plugin share only the folder, so spawn can reach 10, 70, -5 only by
        // reading the saved file.
        start("join Steve", "op Steve", "Steve /spawn");
        assertAt(10, 70, -5, player("Steve").getLocation());
    }

    @Test
    void gameModesForSelfAndOther() throws Exception {
        start(STEVE_OP_AND_ALEX);
        // gms comes last, so both players end the loop back in survival.
        Object[][] modes = {{"gmc", GameMode.CREATIVE}, {"gma", GameMode.ADVENTURE},
                {"gmsp", GameMode.SPECTATOR}, {"gms", GameMode.SURVIVAL}};
        for (Object[] mode : modes) {
            run("Steve /" + mode[0]);
            assertEquals(mode[1], player("Steve").getGameMode());
            run("Steve /" + mode[0] + " Alex");
            assertEquals(mode[1], player("Alex").getGameMode());
        }
    }

    @Test
    void dayAndNight() throws Exception {
        start(STEVE_OP_AND_ALEX);
        // Every player shares the server's single world, so Steve's world is the one the commands
        // change.
        World world = player("Steve").getWorld();
        run("Steve /timen");
        assertEquals(14000, world.getTime());
        run("Steve /timed");
        assertEquals(2000, world.getTime());
    }

    @Test
    void teleportUsageToPlayerPlayerToPlayerAndOffline() throws Exception {
        start(STEVE_OP_AND_ALEX);
        // Bob gives a third, distinct point, 1, 2, 3. /tp with no argument must print only the
        // usage line.
        run("join Bob 1 2 3", "Steve /tp");
        assertSaid("[Steve] §6/tp <player name>");
        run("Steve /tp Alex");
        assertAt(10, 70, -5, player("Steve").getLocation());
        assertSaid("[Alex] §cSteve§6 has just teleported to you");
        // With two names, the first player is moved to the second, so Alex ends at Bob's 1, 2, 3.
        run("Steve /tp Alex Bob");
        assertAt(1, 2, 3, player("Alex").getLocation());
        run("Steve /tp Nobody");
        assertSaid("[Steve] §cPlayer Is Not Online!");
    }

    @Test
    void eachSpawnCommandSpawnsItsCreatureAtTheSender() throws Exception {
        start(STEVE_OP_AND_ALEX);
        // The stub returns the world's own list, so this reference grows as later commands spawn
        // creatures.
        List<World.Spawned> entities = player("Steve").getWorld().getEntities();
        run("Alex /spawnpig");
        // Alex lacks op, so his spawn command must add nothing.
        assertTrue(entities.isEmpty());
        CREATURES.forEach((command, type) -> {
            run("Steve /" + command);
            // The newest entry belongs to the command just run. The size check after the loop
            // proves that each command added exactly one.
            World.Spawned last = entities.get(entities.size() - 1);
            assertEquals(type, last.type(), command);
            // Steve still stands at his join point, 0, 64, 0.
            assertAt(0, 64, 0, last.location());
        });
        assertEquals(CREATURES.size(), entities.size());
    }

    @Test
    void helpAndAnimalListsAreSent() throws Exception {
        start(STEVE_OP_AND_ALEX);
        run("Alex /bchelp", "Alex /spawnanimals");
        assertSaid("[Alex] §6/bchelp - §bhelp menu");
        assertSaid("[Alex] §6/tp - §bteleport others and yourself");
        // This keeps the spawnanimals lines, whose text includes two spaces after "spawn", and
        // cuts out the label between "/" and " - ".
        List<String> listed = out.toString(UTF_8).lines()
                .filter(line -> line.matches("\\[Alex] §6/spawn\\w+ - §bspawn  a .*"))
                .map(line -> line.substring("[Alex] §6/".length(), line.indexOf(" - "))).toList();
        // 27 labels, each one of the 28 CREATURES keys, means exactly one spawn command is absent
        // from the list. The test does not check which one.
        assertEquals(27, listed.size());
        assertTrue(CREATURES.keySet().containsAll(listed), listed.toString());
    }

    @Test
    void openShowsLobbySelector() throws Exception {
        start(STEVE_OP_AND_ALEX);
        run("Steve /open");
        Inventory inventory = player("Steve").getOpenInventory();
        assertEquals("Lobby Selector", inventory.getTitle());
        assertEquals(45, inventory.getSize());
        // In 45 slots, which is 5 rows of 9, slot 22 is row 2, column 4, counting from zero: the
        // middle slot of the grid.
        assertEquals(Material.COMPASS, inventory.getItem(22).getType());
        assertEquals("§bArcade", inventory.getItem(22).getItemMeta().getDisplayName());
        assertEquals(List.of("Choose from even more games here!"), inventory.getItem(22).getItemMeta().getLore());
    }
}
