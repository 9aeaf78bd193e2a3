// Stand-in for the Bukkit server API.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    // Runs the task at once, on the server thread.
    public void runTask(Plugin plugin, Runnable task) {
        task.run();
    }
}
