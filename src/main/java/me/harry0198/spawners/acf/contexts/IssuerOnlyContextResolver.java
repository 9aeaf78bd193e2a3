/*
 * Marker subtype of ContextResolver with no added methods, so only its type sets such resolvers
 * apart.
 */
package me.harry0198.spawners.acf.contexts;

import me.harry0198.spawners.acf.CommandExecutionContext;
import me.harry0198.spawners.acf.CommandIssuer;

public interface IssuerOnlyContextResolver<T, C extends CommandExecutionContext<?, ? extends CommandIssuer>> extends ContextResolver<T, C> {
}
