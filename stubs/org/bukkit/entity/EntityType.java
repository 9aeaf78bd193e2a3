// Stand-in for the Bukkit server API.
package org.bukkit.entity;

public enum EntityType {
    ZOMBIE, SKELETON, SPIDER, CAVE_SPIDER, CREEPER, PIG, COW, SHEEP, BLAZE, SILVERFISH
}
