package me.harry0198.spawners.handlers;

import java.util.HashMap;
import java.util.Map;

import me.harry0198.spawners.Spawners;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class SpawnersHandler {

    /**
     * Keyed by Player object; entries are added on join and removed on quit.
     */
    public Map<Player, PlayerData> playerData = new HashMap<>();
    public Map<EntityType, Integer> presetCooldowns = new HashMap<>();
    public Messages messages;


    /**
     * Loads the cooldowns and messages from the config into memory.
     * @param spawners the plugin instance
     */
    public SpawnersHandler(Spawners spawners) {
        // Cooldown per entity type, falling back to Default when unset or zero
        for (EntityType each : EntityType.values()) {
            // A missing key also reads as 0, so both cases fall back to Default.
            if (spawners.getConfig().getInt("Cooldowns." + each) == 0) {
                presetCooldowns.put(each, spawners.getConfig().getInt("Default"));
                continue;
            }

            presetCooldowns.put(each, spawners.getConfig().getInt("Cooldowns." + each));
        }

        //Sorting Messages
        ConfigurationSection section = spawners.getConfig().getConfigurationSection("Messages");

        // Requires a Messages section in the config; the section is used without a null check.
        messages = Messages.builder()
                .onCooldown(section.getString("on-cooldown"))
                .cmdCooldownSyntax(section.getString("cmd-check-syntax"))
                .entityNotExist(section.getString("entity-type-invalid"))
                .canUseSpawner(section.getString("can-use-spawner"))
                .build();

    }


    /**
     * Gets the cooldown data of the players currently online on the server.
     * @return map containing playerdata while on the server.
     */
    public Map<Player, PlayerData> getPlayerData() {
        return this.playerData;
    }


    /**
     * Seconds per entity type; every EntityType has an entry after construction.
     */
    public Map<EntityType, Integer> getPresetCooldowns() {
        return presetCooldowns;
    }


    public Messages getMessages() {
        return messages;
    }
}
