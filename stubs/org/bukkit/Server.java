// Stand-in for the Bukkit server API: loads the plug-in plugin.yml names, then reads lines of what players do.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandMap;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();

    public static void main(String[] args) throws Exception {
        new Server().run(new File(args.length > 0 ? args[0] : "plugins"), new BufferedReader(new InputStreamReader(System.in)), System.out);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public CommandMap getCommandMap() {
        // A taken name is replaced here, whereas Bukkit keeps the first command and registers the
        // new one only under a fallback prefix.
        return command -> commands.put(command.getName(), command);
    }

    public void run(File pluginsFolder, BufferedReader in, PrintStream out) throws Exception {
        this.out = out;
        Bukkit.server = this;
        Map<String, String> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(pluginsFolder, description.get("name")));
        plugin.onEnable();
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            try {
                handle(line.split(" ", -1));
            } catch (Exception e) {
                e.printStackTrace(out);
            }
        }
        plugin.onDisable();
    }

    private void handle(String[] words) {
        Player player = words.length > 1 ? players.get(words[1]) : null;
        switch (words[0]) {
            case "join":
                player = new Player(words[1], Arrays.asList(words).subList(2, words.length), out);
                players.put(words[1], player);
                pluginManager.callEvent(new PlayerJoinEvent(player));
                break;
            case "quit":
                pluginManager.callEvent(new PlayerQuitEvent(players.remove(words[1])));
                break;
            case "break":
                // A spawner spawns pigs unless a mob is given.
                Material type = Material.valueOf(words[2]);
                EntityType mob = words.length > 3 ? EntityType.valueOf(words[3]) : EntityType.PIG;
                BlockState state = type == Material.SPAWNER ? (CreatureSpawner) () -> mob : new BlockState() { };
                BlockBreakEvent event = new BlockBreakEvent(new Block(type, state), player);
                pluginManager.callEvent(event);
                out.println(event.isCancelled() ? "break cancelled" : "break went through");
                break;
            case "cmd":
                commands.get(words[2]).execute(player, words[2], Arrays.copyOfRange(words, 3, words.length));
                break;
            case "tab":
                out.println(commands.get(words[2]).tabComplete(player, words[2], Arrays.copyOfRange(words, 3, words.length)));
                break;
            default:
                out.println("Lines: join, quit, break, cmd, tab, stop");
        }
    }
}
