/*
 * Deprecated subclass that only passes the player to the bukkit.contexts OnlinePlayer, so both
 * names share one behaviour.
 */
package me.harry0198.spawners.acf.contexts;

import org.bukkit.entity.Player;

@Deprecated
public class OnlinePlayer extends me.harry0198.spawners.acf.bukkit.contexts.OnlinePlayer {
    public OnlinePlayer(Player player) {
        super(player);
    }
}
