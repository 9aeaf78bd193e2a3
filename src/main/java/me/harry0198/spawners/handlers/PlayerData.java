/*
 * Holds one player's cooldown end times in epoch seconds, keyed by EntityType. JoinLeave builds it
 * with every EntityType mapped, using 0 when nothing is stored. EntityListeners replaces entries
 * after a spawner break, and CooldownCheckCmd reads them.
 */
package me.harry0198.spawners.handlers;

import java.util.Map;

import org.bukkit.entity.EntityType;

//Holds a player's spawner cooldown times per entity type.
public class PlayerData {
    /**
     * Cooldown expiry times in epoch seconds, one per EntityType.
     */
    private Map<EntityType, Long> cooldownEnds;

    PlayerData(Map<EntityType, Long> cooldownEnds) {
        this.cooldownEnds = cooldownEnds;
    }

    public static PlayerDataBuilder builder() {
        return new PlayerDataBuilder();
    }

    /**
     * Returns the stored map itself, so a replace on the result, as EntityListeners does, changes
     * this player's data directly.
     */
    public Map<EntityType, Long> getCooldownEnds() {
        return this.cooldownEnds;
    }

    public void setCooldownEnds(Map<EntityType, Long> cooldownEnds) {
        this.cooldownEnds = cooldownEnds;
    }

    public static class PlayerDataBuilder {
        private Map<EntityType, Long> cooldownEnds;

        PlayerDataBuilder() {
        }

        public PlayerDataBuilder cooldownEnds(Map<EntityType, Long> cooldownEnds) {
            this.cooldownEnds = cooldownEnds;
            return this;
        }

        public PlayerData build() {
            return new PlayerData(this.cooldownEnds);
        }

        @Override
        public String toString() {
            return "PlayerData.PlayerDataBuilder(cooldownEnds=" + this.cooldownEnds + ")";
        }
    }
}
