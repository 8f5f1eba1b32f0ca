// Stand-in for the game server: a console host that loads one plug-in as a server does, keeps one world and its
// online players, and hands the commands that they or the console type to the plug-in. Not the game itself.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PrintStream out;
    private final World world = new World();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final CommandSender console = message -> print("[console] " + message);
    private Map<String, Map<String, Object>> commands;
    private JavaPlugin plugin;

    public Server(PrintStream out) {
        this.out = out;
    }

    /** Usage: java -jar bukkit-stubs.jar PLUGIN.jar, then console lines on standard input. */
    public static void main(String[] args) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()},
                Server.class.getClassLoader());
        Server server = new Server(System.out);
        server.load(loader, new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            server.run(line);
        }
    }

    /**
     * Creates the plug-in that the loader's plugin.yml names, with the data folder pluginsFolder/NAME, and enables it.
     */
    @SuppressWarnings("unchecked")
    public void load(ClassLoader loader, File pluginsFolder) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        commands = (Map<String, Map<String, Object>>) description.get("commands");
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.init(new File(pluginsFolder, (String) description.get("name")));
        plugin.onEnable();
    }

    /** One console line: join NAME [X Y Z], op NAME, NAME /COMMAND [ARGS...], /COMMAND [ARGS...], or status. */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("join") && (words.length == 2 || words.length == 5)) {
            double[] xyz = words.length == 5
                    ? Arrays.stream(words, 2, 5).mapToDouble(Double::parseDouble).toArray() : new double[] {0, 64, 0};
            players.put(words[1].toLowerCase(Locale.ROOT),
                    new Player(this, words[1], new Location(world, xyz[0], xyz[1], xyz[2], 0, 0)));
        } else if (words[0].equals("op") && words.length == 2 && getPlayer(words[1]) != null) {
            getPlayer(words[1]).setOp(true);
        } else if (words[0].equals("status")) {
            printStatus();
        } else if (words[0].startsWith("/")) {
            dispatch(console, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
        } else if (words.length >= 2 && words[1].startsWith("/") && getPlayer(words[0]) != null) {
            dispatch(getPlayer(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
        } else if (!words[0].isEmpty()) {
            print("Unknown console line: " + line);
        }
    }

    private void dispatch(CommandSender sender, String label, String[] args) {
        for (Map.Entry<String, Map<String, Object>> command : commands.entrySet()) {
            // Aliases are matched here, but a permission set in plugin.yml is never checked before
            // the command runs, unlike in Bukkit.
            List<?> aliases = command.getValue() == null ? List.of() : (List<?>) command.getValue().get("aliases");
            if (command.getKey().equalsIgnoreCase(label)
                    || aliases != null && aliases.stream().anyMatch(alias -> label.equalsIgnoreCase((String) alias))) {
                // The return value is ignored here. When onCommand returns false, Bukkit sends the
                // command's usage text from plugin.yml.
                plugin.onCommand(sender, new Command(command.getKey()), label, args);
                return;
            }
        }
        print("Unknown command");
    }

    private void printStatus() {
        for (Player player : players.values()) {
            print(player.getName() + ": health " + player.getHealth() + ", food " + player.getFoodLevel()
                    + ", fire ticks " + player.getFireTicks() + ", " + player.getGameMode()
                    + ", at " + player.getLocation());
            Inventory inventory = player.getOpenInventory();
            if (inventory != null) {
                print("  open inventory " + inventory.getTitle() + ", " + inventory.getSize() + " slots");
                for (int slot = 0; slot < inventory.getSize(); slot++) {
                    ItemStack item = inventory.getItem(slot);
                    if (item != null) {
                        print("    slot " + slot + ": " + item.getAmount() + " " + item.getType() + " "
                                + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
                    }
                }
            }
        }
        print("world time " + world.getTime());
        for (World.Spawned entity : world.getEntities()) {
            print("  " + entity.type() + " at " + entity.location());
        }
    }

    /** The online player of that name, case aside, or null. */
    public Player getPlayer(String name) {
        // Only a whole name matches here, case aside. The usual Bukkit server also matches a name
        // prefix when no exact name is online.
        return players.get(name.toLowerCase(Locale.ROOT));
    }

    public void print(String line) {
        out.println(line);
    }
}
