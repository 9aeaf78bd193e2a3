// Replacement for the command framework.
package me.harry0198.spawners.acf;

import org.bukkit.command.CommandSender;

/**
 * A class in this stub, unlike ACF, where CommandIssuer is an interface.
 */
public class CommandIssuer {
    private final CommandSender sender;

    CommandIssuer(CommandSender sender) {
        this.sender = sender;
    }

    public CommandSender getIssuer() {
        return sender;
    }
}
