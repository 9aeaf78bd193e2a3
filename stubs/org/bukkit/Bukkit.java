// Stand-in for the Bukkit server API.
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    static Server server;
    private static final BukkitScheduler scheduler = new BukkitScheduler();

    public static Server getServer() {
        return server;
    }

    /**
     * This stub always returns one fixed scheduler, unlike Bukkit, which asks the server for it.
     */
    public static BukkitScheduler getScheduler() {
        return scheduler;
    }
}
