// Replacement for the command framework.
package me.harry0198.spawners.acf.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Subcommand {
    String value();
}
