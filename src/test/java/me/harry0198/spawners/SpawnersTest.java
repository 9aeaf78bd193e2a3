package me.harry0198.spawners;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.UUID;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class SpawnersTest implements Listener {
    @TempDir
    File plugins;
    Server server = new Server();
    /**
     * Equals the stub Player's id, which is made from the name's bytes, so stored finds Steve's
     * entry.
     */
    String uuid = UUID.nameUUIDFromBytes("Steve".getBytes()).toString();
    String join = "join Steve spawners.default";
    String zombie = "break Steve SPAWNER ZOMBIE";
    String went = "break went through\n";
    /**
     * Digits are replaced by #, so this matches any time left.
     */
    String wait = "[Steve] §cOn cooldown for #h #m #s.\n";
    /**
     * A refused break plays the anvil sound and sends the cooldown message before the server
     * reports the cancel.
     */
    String cancelled = "[Steve] sound BLOCK_ANVIL_LAND\n" + wait + "break cancelled\n";

    // Starts the stand-in server on the plugins folder, types the lines, stops; returns what it printed, numbers as #.
    String run(String... lines) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            server.run(plugins, new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(out, true, "UTF-8"));
            server = new Server();
            // Every run of digits becomes one #, so times and counts never make a comparison fail.
            return out.toString("UTF-8").replaceAll("\\d+", "#");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads Spawners.Players.<uuid>.<key> from the file on disk, so only what was saved is seen;
     * null where nothing is stored.
     */
    String stored(String key) {
        return YamlConfiguration.loadConfiguration(new File(plugins, "Spawners/cooldowns.yml")).getString("Spawners.Players." + uuid + "." + key);
    }

    @Test
    void enableWritesDefaultConfigAndReadsCooldowns() {
        run(join, zombie, "break Steve SPAWNER COW");
        long now = System.currentTimeMillis() / 1000;
        assertTrue(new File(plugins, "Spawners/config.yml").exists());
        // Expiries are Unix seconds, 300 ahead for ZOMBIE and 60 for COW, with 2 seconds of slack
        // for the run's duration.
        assertEquals(now + 300, Long.parseLong(stored("ZOMBIE")), 2);
        assertEquals(now + 60, Long.parseLong(stored("COW")), 2);
    }

    @Test
    void joinWritesEntry() {
        run("join Steve");
        assertEquals(uuid, stored("uuid"));
    }

    @Test
    void quitKeepsStoredExpiries() {
        // Quitting and rejoining in the same run keeps the zombie cooldown, so the second break is
        // refused.
        assertEquals(went + cancelled, run(join, zombie, "quit Steve", join, zombie));
    }

    @Test
    void restartKeepsCooldown() {
        run(join, zombie);
        // The second run is a fresh Server over the same folder, so the refusal must come from the
        // saved cooldowns.yml.
        assertEquals(cancelled, run(join, zombie));
    }

    @Test
    void spawnerBreakCooldownPerMobAndPermission() {
        String output = run(join, "join Op spawners.default spawners.bypass", "join Guest", zombie, zombie, "break Steve SPAWNER PIG",
                "break Steve STONE", "break Op SPAWNER ZOMBIE", "break Op SPAWNER ZOMBIE", "break Guest SPAWNER ZOMBIE", "break Guest SPAWNER ZOMBIE");
        // Only Steve's second zombie break is refused: PIG has its own cooldown, STONE is no
        // spawner, Op holds spawners.bypass and Guest lacks spawners.default.
        assertEquals(went + cancelled + went.repeat(6), output);
        // Added to the new server before run enables the plug-in, so this listener comes before
        // the plug-in's in the stub's list.
        server.getPluginManager().registerEvents(this, null);
        run(join, "break Steve SPAWNER COW");
        // A break already cancelled by another listener stores no COW expiry.
        assertEquals(null, stored("COW"));
    }

    // Another plug-in cancelling every break first, as region protection does.
    @EventHandler
    public void protect(BlockBreakEvent e) {
        e.setCancelled(true);
    }

    @Test
    void checkCommand() {
        String output = run(join, "join Guest", "cmd Steve scooldown check", "cmd Steve scooldown check dragonfly",
                "cmd Steve scooldown check Zombie", zombie, "cmd Steve scooldown check zOMBIE", "cmd Guest scooldown check zombie");
        // Traced in order: no mob prints usage, dragonfly is unknown, Zombie before any break is
        // free, zOMBIE after the break matches case-insensitively and is on cooldown, and Guest
        // lacks the permission.
        assertEquals("[Steve] §cUsage: /scooldown check <mob>\n[Steve] §cNo such mob.\n[Steve] §aYou can break that spawner.\n"
                + went + wait + "[Guest] §cYou may not run this command.\n", output);
    }

    @Test
    void helpListsCommands() {
        String help = "[Steve] /scooldown check - Check the cooldown on a spawner type\n[Steve] /scooldown help - Help Command\n";
        // No argument, help and an unknown subcommand all print the same two lines.
        assertEquals(help.repeat(3), run(join, "cmd Steve scooldown", "cmd Steve scooldown help", "cmd Steve scooldown nonsense"));
    }

    @Test
    void tabCompletesMobsAndSubcommands() {
        // Prefix matching ignores case, so "zo" offers ZOMBIE and "C" offers check.
        assertEquals("[ZOMBIE]\n[check]\n", run(join, "tab Steve scooldown check zo", "tab Steve scooldown C"));
    }

    @Test
    void timeMessageFillsHoursMinutesSeconds() {
        // 3723000 ms is 3723 s, which gives 1 hour, 2 minutes (62 % 60) and 3 seconds.
        assertEquals("§c1h 2m 3s", Utils.returnTimeMessage(3723000, "&c%hours%h %minutes%m %seconds%s"));
    }
}
