/*
 * Holds four message strings that are set once through MessagesBuilder and are only read
 * afterwards, since the class has no setters. SpawnersHandler fills it from the config's Messages
 * section. CooldownCheckCmd and EntityListeners read the getters. The strings are stored raw:
 * callers translate the '&' colour codes for three of them, and onCooldown is handed to
 * Utils.returnTimeMessage as it is.
 */
package me.harry0198.spawners.handlers;

//Holds the configured message strings.
public class Messages {
    private String onCooldown;
    private String cmdCooldownSyntax;
    private String entityNotExist;
    private String canUseSpawner;

    /**
     * Package-private, so code outside the handlers package gets instances only through builder().
     * Any argument may be null, because builder fields that were never set are passed through
     * unchanged.
     */
    Messages(String onCooldown, String cmdCooldownSyntax, String entityNotExist, String canUseSpawner) {
        this.onCooldown = onCooldown;
        this.cmdCooldownSyntax = cmdCooldownSyntax;
        this.entityNotExist = entityNotExist;
        this.canUseSpawner = canUseSpawner;
    }

    public static MessagesBuilder builder() {
        return new MessagesBuilder();
    }

    public String getOnCooldown() {
        return this.onCooldown;
    }

    public String getCmdCooldownSyntax() {
        return this.cmdCooldownSyntax;
    }

    public String getEntityNotExist() {
        return this.entityNotExist;
    }

    public String getCanUseSpawner() {
        return this.canUseSpawner;
    }

    public static class MessagesBuilder {
        private String onCooldown;
        private String cmdCooldownSyntax;
        private String entityNotExist;
        private String canUseSpawner;

        MessagesBuilder() {
        }

        public MessagesBuilder onCooldown(String onCooldown) {
            this.onCooldown = onCooldown;
            return this;
        }

        public MessagesBuilder cmdCooldownSyntax(String cmdCooldownSyntax) {
            this.cmdCooldownSyntax = cmdCooldownSyntax;
            return this;
        }

        public MessagesBuilder entityNotExist(String entityNotExist) {
            this.entityNotExist = entityNotExist;
            return this;
        }

        public MessagesBuilder canUseSpawner(String canUseSpawner) {
            this.canUseSpawner = canUseSpawner;
            return this;
        }

        /**
         * Each call makes a new Messages from the builder's current values. Fields that were never
         * set become null, and later builder changes do not affect Messages already built.
         */
        public Messages build() {
            return new Messages(this.onCooldown, this.cmdCooldownSyntax, this.entityNotExist, this.canUseSpawner);
        }

        @Override
        public String toString() {
            return "Messages.MessagesBuilder(onCooldown=" + this.onCooldown + ", cmdCooldownSyntax=" + this.cmdCooldownSyntax + ", entityNotExist=" + this.entityNotExist + ", canUseSpawner=" + this.canUseSpawner + ")";
        }
    }
}
