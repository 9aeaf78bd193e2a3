// Replacement for the command framework.
package me.harry0198.spawners.acf;

public class InvalidCommandArgument extends Exception {
    public InvalidCommandArgument(String message) {
        super(message);
    }
}
