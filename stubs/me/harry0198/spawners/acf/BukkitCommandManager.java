// Replacement for the command framework: registers BaseCommands with the server and runs their annotated methods.
package me.harry0198.spawners.acf;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.harry0198.spawners.acf.annotation.CommandAlias;
import me.harry0198.spawners.acf.annotation.CommandCompletion;
import me.harry0198.spawners.acf.annotation.CommandPermission;
import me.harry0198.spawners.acf.annotation.Default;
import me.harry0198.spawners.acf.annotation.HelpCommand;
import me.harry0198.spawners.acf.annotation.Subcommand;
import me.harry0198.spawners.acf.contexts.ContextResolver;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class BukkitCommandManager {
    private final CommandCompletions completions = new CommandCompletions();
    private final Map<String, RootCommand> rootCommands = new HashMap<>();
    private final Map<Class<?>, ContextResolver<?, CommandExecutionContext<?, CommandIssuer>>> contexts = new HashMap<>();

    /**
     * The plugin is ignored, and only Player, String[] and CommandHelp parameters can be filled;
     * ACF resolves many more types, such as String and OnlinePlayer.
     */
    public BukkitCommandManager(Plugin plugin) {
        contexts.put(Player.class, c -> c.getIssuer().getIssuer());
        contexts.put(String[].class, c -> c.getArgs());
        contexts.put(CommandHelp.class, c -> new CommandHelp(c.root, c.getIssuer()));
    }

    public CommandCompletions getCommandCompletions() {
        return completions;
    }

    // Classes with the same @CommandAlias share one root command.
    public void registerCommand(BaseCommand command) {
        // The alias is taken as one name here, whereas ACF splits an alias on '|' into several
        // names.
        RootCommand root = rootCommands.computeIfAbsent(command.getClass().getAnnotation(CommandAlias.class).value().toLowerCase(), RootCommand::new);
        for (Method method : command.getClass().getMethods()) {
            root.add(command, method);
        }
    }

    static boolean allowed(Method method, CommandSender sender) {
        CommandPermission permission = method.getAnnotation(CommandPermission.class);
        return permission == null || sender.hasPermission(permission.value());
    }

    class RootCommand extends Command {
        // Methods by the subcommand that runs them; the @HelpCommand one by "help".
        final Map<String, Method> subCommands = new LinkedHashMap<>();
        private final Map<Method, BaseCommand> owners = new HashMap<>();
        private Method defaultMethod;

        RootCommand(String name) {
            super(name);
            Bukkit.getServer().getCommandMap().register(this);
        }

        void add(BaseCommand command, Method method) {
            owners.put(method, command);
            if (method.isAnnotationPresent(Subcommand.class)) {
                subCommands.put(method.getAnnotation(Subcommand.class).value().toLowerCase(), method);
            }
            if (method.isAnnotationPresent(HelpCommand.class)) {
                subCommands.put("help", method);
            }
            if (method.isAnnotationPresent(Default.class)) {
                defaultMethod = method;
            }
        }

        // No argument runs the @Default method, a subcommand its method, anything else the help.
        @Override
        public boolean execute(CommandSender sender, String commandLabel, String[] args) {
            Method method = args.length == 0 ? defaultMethod : subCommands.get(args[0].toLowerCase());
            String[] rest = method == null || args.length == 0 ? args : Arrays.copyOfRange(args, 1, args.length);
            if (method == null) {
                method = subCommands.get("help");
            }
            if (!allowed(method, sender)) {
                sender.sendMessage("\u00A7cYou may not run this command.");
                return true;
            }
            CommandExecutionContext<?, CommandIssuer> context = new CommandExecutionContext<>(new CommandIssuer(sender), rest, this);
            Object[] values = new Object[method.getParameterCount()];
            try {
                for (int i = 0; i < values.length; i++) {
                    values[i] = contexts.get(method.getParameterTypes()[i]).getContext(context);
                }
                method.invoke(owners.get(method), values);
            } catch (InvalidCommandArgument e) {
                sender.sendMessage("\u00A7cError: " + e.getMessage());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            return true;
        }

        // Subcommands, then what the subcommand's @CommandCompletion names; those starting with the last word.
        @Override
        public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
            Collection<String> options = subCommands.keySet();
            if (args.length > 1) {
                Method method = subCommands.get(args[0].toLowerCase());
                CommandCompletion completion = method == null ? null : method.getAnnotation(CommandCompletion.class);
                options = completion != null && args.length == 2 ? completions.of(completion.value(), new CommandIssuer(sender)) : List.of();
            }
            List<String> offered = new ArrayList<>();
            for (String option : options) {
                if (option.toLowerCase().startsWith(args[args.length - 1].toLowerCase())) {
                    offered.add(option);
                }
            }
            return offered;
        }
    }
}
