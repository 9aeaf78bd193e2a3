// Stand-in for the Bukkit server API.
package org.bukkit.command;

public interface CommandMap {
    void register(Command command);
}
