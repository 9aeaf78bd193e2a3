// Replacement for the command framework.
package me.harry0198.spawners.acf;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CommandCompletions {
    public interface CommandCompletionHandler {
        Collection<String> getCompletions(CommandIssuer issuer);
    }

    private final Map<String, CommandCompletionHandler> handlers = new HashMap<>();

    public void registerCompletion(String id, CommandCompletionHandler handler) {
        handlers.put(id, handler);
    }

    /**
     * The whole spec is one handler id here; ACF reads space-separated ids, one per argument.
     */
    Collection<String> of(String spec, CommandIssuer issuer) {
        return handlers.get(spec.substring(1)).getCompletions(issuer);
    }
}
