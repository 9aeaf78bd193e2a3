// Replacement for the command framework.
package me.harry0198.spawners.acf;

public class CommandExecutionContext<C, I extends CommandIssuer> {
    private final I issuer;
    private final String[] args;
    final BukkitCommandManager.RootCommand root;

    CommandExecutionContext(I issuer, String[] args, BukkitCommandManager.RootCommand root) {
        this.issuer = issuer;
        this.args = args;
        this.root = root;
    }

    public I getIssuer() {
        return issuer;
    }

    /**
     * An array in this stub, unlike ACF, whose getArgs returns a List of strings.
     */
    public String[] getArgs() {
        return args;
    }
}
