package me.harry0198.spawners.listeners;

import java.util.HashMap;
import java.util.Map;

import me.harry0198.spawners.Spawners;
import me.harry0198.spawners.handlers.PlayerData;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinLeave implements Listener {
    private FileConfiguration cooldownConfig;
    private Spawners main;

    public JoinLeave(FileConfiguration cooldownConfig, Spawners main) {
        this.cooldownConfig = cooldownConfig;
        this.main = main;
    }


    @EventHandler
    public void join(PlayerJoinEvent e) {
        // Create the player's entry in the cooldown config if missing
        if (cooldownConfig.getString("Spawners.Players." + e.getPlayer().getUniqueId().toString()) == null) {
            // Records the UUID under the player's path so the entry exists in the file.
            cooldownConfig.set("Spawners.Players." + e.getPlayer().getUniqueId().toString() + ".uuid", e.getPlayer().getUniqueId().toString());
            main.saveFile();

            join(e);
        }

        // Load each entity type's stored cooldown from the cooldown config.
        // If none is stored, it defaults to 0.
        Map<EntityType, Long> eachTypeCd = new HashMap<>();
        // Fills every EntityType so later get() and replace() calls find a key.
        for (EntityType each : EntityType.values()) {
            if (cooldownConfig.getString("Spawners.Players." + e.getPlayer().getUniqueId().toString() + "." + each) == null) {
                // 0 epoch seconds is always in the past, so this type is off cooldown.
                eachTypeCd.put(each, 0L);
                continue;
            }
            eachTypeCd.put(each
                    , cooldownConfig.getLong("Spawners.Players." + e.getPlayer().getUniqueId().toString() + "." + each));
        }

        // PlayerData holds the player's cooldown times for all spawners.
        PlayerData playerData = PlayerData.builder()
                .cooldownEnds(eachTypeCd).build();
        // Replaces any earlier entry for this Player.
        main.spawnersHandler.playerData.put(e.getPlayer(), playerData);
    }


    /**
     * Only memory is cleared; stored expiries stay in the cooldown config.
     */
    @EventHandler
    public void leave(PlayerQuitEvent e) {
        // Remove player data from handler
        main.spawnersHandler.playerData.remove(e.getPlayer());
    }
}
