package me.harry0198.spawners.listeners;

import me.harry0198.spawners.Spawners;
import me.harry0198.spawners.Utils;
import me.harry0198.spawners.handlers.PlayerData;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class EntityListeners implements Listener {

    private Spawners spawners;

    public EntityListeners(Spawners spawners) {
        this.spawners = spawners;
    }

    /**
     * HIGHEST priority runs after lower-priority listeners, so this cancel decision comes late.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onBreak(BlockBreakEvent e) {

        // Basic filters; a break another plugin cancelled starts no cooldown
        if (!e.getBlock().getType().equals(Material.SPAWNER) || e.isCancelled()) {
            return;
        }

        final Player player = e.getPlayer();

        // Bypass holders, and players without spawners.default, break spawners with no cooldown.
        if (player.hasPermission("spawners.bypass")) {
            return;
        }

        if (!(player.hasPermission("spawners.default"))) {
            return;
        }

        //Gathering creature name
        CreatureSpawner s = (CreatureSpawner) e.getBlock().getState();
        EntityType creatureName = s.getSpawnedType();

        // Relies on join having stored this player's data with a value for every EntityType.
        PlayerData playerData = spawners.spawnersHandler.getPlayerData().get(player);

        // Getting cooldown end
        Long cooldownEnd = playerData.getCooldownEnds().get(creatureName);

        // Get current time
        Long currentTime = System.currentTimeMillis() / 1000;

        // Still on cooldown: cancel the break and report the remaining time
        if (currentTime < cooldownEnd) {
            // Remaining time in milliseconds: expiry 1060 at current time 1030 gives 30000.
            long currentTimeMillis = currentTime * 1000;
            long cooldownEndMillis = cooldownEnd * 1000;

            player.playSound(player.getLocation(), Sound.BLOCK_ANVIL_LAND, 1, 1);
            e.setCancelled(true);

            player.sendMessage(Utils.returnTimeMessage((cooldownEndMillis - currentTimeMillis), spawners.spawnersHandler.getMessages().getOnCooldown()
            ));
            return;
        }
        
        //Gets the cooldown time for the spawner's entity type.
        int cooldownTime = spawners.spawnersHandler.presetCooldowns.get(creatureName);

        //Replace current map for cooldown case
        playerData.getCooldownEnds().replace(creatureName, currentTime + cooldownTime);

        // Modify file with new time.
        spawners.cooldownConfig.set("Spawners.Players." + e.getPlayer().getUniqueId().toString() + "." + creatureName, currentTime + cooldownTime);
        // Persists the new expiry so join can reload it; a 60-second cooldown at 1000 stores 1060.
        spawners.saveFile();
    }
}
