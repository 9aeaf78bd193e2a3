package me.harry0198.spawners.handlers;

import java.util.Map;

import org.bukkit.entity.EntityType;

//Holds a player's spawner cooldown times per entity type.
public class PlayerData {
    /**
     * Despite the name, values are cooldown expiry times in epoch seconds, one per EntityType.
     */
    private Map<EntityType, Long> lastTimeBroken;

    /**
     * Keeps the given map itself, so the caller and this object share later changes.
     */
    PlayerData(Map<EntityType, Long> lastTimeBroken) {
        this.lastTimeBroken = lastTimeBroken;
    }

    public static PlayerDataBuilder builder() {
        return new PlayerDataBuilder();
    }

    /**
     * Returns the live map; EntityListeners updates entries through it.
     */
    public Map<EntityType, Long> getLastTimeBroken() {
        return this.lastTimeBroken;
    }

    public void setLastTimeBroken(Map<EntityType, Long> lastTimeBroken) {
        this.lastTimeBroken = lastTimeBroken;
    }

    public static class PlayerDataBuilder {
        private Map<EntityType, Long> lastTimeBroken;

        PlayerDataBuilder() {
        }

        public PlayerDataBuilder lastTimeBroken(Map<EntityType, Long> lastTimeBroken) {
            this.lastTimeBroken = lastTimeBroken;
            return this;
        }

        public PlayerData build() {
            return new PlayerData(this.lastTimeBroken);
        }

        @Override
        public String toString() {
            return "PlayerData.PlayerDataBuilder(lastTimeBroken=" + this.lastTimeBroken + ")";
        }
    }
}
