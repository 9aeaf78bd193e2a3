/*
 * Answers the scooldown check subcommand. With no argument it sends the syntax message. Otherwise
 * it schedules a task that matches the argument to an EntityType and reads that type's cooldown
 * end from the player's PlayerData. It then replies with the remaining time, the can-use message
 * or the entity-not-exist message. JoinLeave puts and removes the PlayerData entries on join and
 * quit, and EntityListeners writes the end times.
 */
package me.harry0198.spawners.commands;

import me.harry0198.spawners.Spawners;
import me.harry0198.spawners.Utils;
import me.harry0198.spawners.acf.BaseCommand;
import me.harry0198.spawners.acf.annotation.CommandAlias;
import me.harry0198.spawners.acf.annotation.CommandCompletion;
import me.harry0198.spawners.acf.annotation.CommandPermission;
import me.harry0198.spawners.acf.annotation.Description;
import me.harry0198.spawners.acf.annotation.Subcommand;
import me.harry0198.spawners.handlers.PlayerData;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

@CommandAlias("scooldown")
public class CooldownCheckCmd extends BaseCommand {
    private Spawners spawners;

    public CooldownCheckCmd(Spawners spawners) {
        this.spawners = spawners;
    }

    @Subcommand("check")
    @CommandPermission("spawners.default")
    @CommandCompletion("@mobs")
    @Description("Check the cooldown on a spawner type")
    public void execute(Player player, String[] args) {
        if (args.length == 0) {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', spawners.spawnersHandler.messages.getCmdCooldownSyntax()));
            return;
        }


        // The lookup and replies run in a scheduler task on the server thread, which alone writes the maps.
        Bukkit.getScheduler().runTask(spawners, () -> {
            for (EntityType each : EntityType.values()) {
                // Only args[0] is used, upper-cased before comparing, so "zombie" matches ZOMBIE,
                // and extra arguments are ignored.
                if (each.name().equals(args[0].toUpperCase())) {

                    PlayerData playerData = spawners.spawnersHandler.getPlayerData().get(player);

                    // Getting cooldown end
                    Long cooldownEnd = playerData.getCooldownEnds().get(each);

                    // Get current time
                    Long currentTime = System.currentTimeMillis() / 1000;

                    // Still on cooldown: report the remaining time
                    if (currentTime < cooldownEnd) {
                            // The difference goes out in milliseconds. For an end of 1060 and a
                            // current time of 1000 it is 60000, always a whole number of seconds
                            // because currentTime was truncated.
                            long currentTimeMillis = currentTime * 1000;
                            long cooldownEndMillis = cooldownEnd * 1000;
                            player.sendMessage(Utils.returnTimeMessage((cooldownEndMillis - currentTimeMillis), spawners.spawnersHandler.getMessages().getOnCooldown()
                            ));
                            return;
                        }
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', spawners.spawnersHandler.messages.getCanUseSpawner()));
                // This return leaves the whole task, so the entity-not-exist message below is sent
                // only when no EntityType name matched.
                return;
            }
        }

        player.sendMessage(ChatColor.translateAlternateColorCodes('&', spawners.spawnersHandler.messages.getEntityNotExist()));
    });
}
}
