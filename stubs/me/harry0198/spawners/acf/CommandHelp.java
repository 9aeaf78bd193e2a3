// Replacement for the command framework.
package me.harry0198.spawners.acf;

import java.lang.reflect.Method;
import java.util.Map;

import me.harry0198.spawners.acf.annotation.Description;

public class CommandHelp {
    private final BukkitCommandManager.RootCommand root;
    private final CommandIssuer issuer;

    CommandHelp(BukkitCommandManager.RootCommand root, CommandIssuer issuer) {
        this.root = root;
        this.issuer = issuer;
    }

    // A line for each subcommand the issuer may run, with its description.
    public void showHelp() {
        // Prints bare lines, while ACF's help also adds a header and footer.
        for (Map.Entry<String, Method> entry : root.subCommands.entrySet()) {
            Description description = entry.getValue().getAnnotation(Description.class);
            if (BukkitCommandManager.allowed(entry.getValue(), issuer.getIssuer())) {
                issuer.getIssuer().sendMessage("/" + root.getName() + " " + entry.getKey() + (description == null ? "" : " - " + description.value()));
            }
        }
    }
}
