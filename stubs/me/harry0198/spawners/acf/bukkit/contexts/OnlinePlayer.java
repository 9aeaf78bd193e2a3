// Replacement for the command framework.
package me.harry0198.spawners.acf.bukkit.contexts;

import org.bukkit.entity.Player;

public class OnlinePlayer {
    public final Player player;

    public OnlinePlayer(Player player) {
        this.player = player;
    }
}
