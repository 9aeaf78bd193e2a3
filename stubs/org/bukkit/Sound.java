// Stand-in for the Bukkit server API.
package org.bukkit;

public enum Sound {
    BLOCK_ANVIL_LAND
}
