/*
 * Deprecated marker extending IssuerAwareContextResolver unchanged, so any implementation of it is
 * also an IssuerAwareContextResolver.
 */
package me.harry0198.spawners.acf.contexts;

import me.harry0198.spawners.acf.CommandExecutionContext;
import me.harry0198.spawners.acf.CommandIssuer;

@Deprecated
public interface SenderAwareContextResolver<T, C extends CommandExecutionContext<?, ? extends CommandIssuer>> extends IssuerAwareContextResolver<T, C> {
}
