// Replacement for the command framework.
package me.harry0198.spawners.acf;

public abstract class BaseCommand {
}
