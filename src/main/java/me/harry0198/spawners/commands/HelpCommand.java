/*
 * Marks helpCmd as both the help handler and the default handler of the scooldown alias, and it
 * only shows the CommandHelp it is given.
 */
package me.harry0198.spawners.commands;

import me.harry0198.spawners.acf.BaseCommand;
import me.harry0198.spawners.acf.CommandHelp;
import me.harry0198.spawners.acf.annotation.CommandAlias;
import me.harry0198.spawners.acf.annotation.Default;
import me.harry0198.spawners.acf.annotation.Description;

@CommandAlias("scooldown")
public class HelpCommand extends BaseCommand {

    @me.harry0198.spawners.acf.annotation.HelpCommand
    @Default
    @Description("Help Command")
    public void helpCmd(CommandHelp help) {
        help.showHelp();
    }
}
