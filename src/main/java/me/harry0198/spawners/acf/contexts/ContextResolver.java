/*
 * Defines the single method that turns a command execution context into a value of type T, or
 * rejects it with InvalidCommandArgument.
 */
package me.harry0198.spawners.acf.contexts;

import me.harry0198.spawners.acf.CommandExecutionContext;
import me.harry0198.spawners.acf.CommandIssuer;
import me.harry0198.spawners.acf.InvalidCommandArgument;

@FunctionalInterface
public interface ContextResolver<T, C extends CommandExecutionContext<?, ? extends CommandIssuer>> {
    T getContext(C context) throws InvalidCommandArgument;
}
