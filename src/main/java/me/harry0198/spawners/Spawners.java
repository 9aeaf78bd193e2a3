/*
 * Starts the plug-in by copying the default config into the data folder, loading cooldowns.yml
 * into cooldownConfig, building SpawnersHandler and the two listeners, and registering the
 * cooldown and help commands. cooldownConfig is one in-memory object, shared through the public
 * field and also handed to JoinLeave directly. saveFile writes that object back to the same
 * cooldowns.yml path.
 */
package me.harry0198.spawners;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.harry0198.spawners.acf.BukkitCommandManager;
import me.harry0198.spawners.commands.CooldownCheckCmd;
import me.harry0198.spawners.commands.HelpCommand;
import me.harry0198.spawners.handlers.SpawnersHandler;
import me.harry0198.spawners.listeners.EntityListeners;
import me.harry0198.spawners.listeners.JoinLeave;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.plugin.java.JavaPlugin;

public class Spawners extends JavaPlugin {

    public SpawnersHandler spawnersHandler;
    public FileConfiguration cooldownConfig;
    private File cooldownFile;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        // An absent cooldowns.yml loads as an empty configuration, so the first start needs no
        // file.
        cooldownFile = new File(getDataFolder(), "cooldowns.yml");
        cooldownConfig = YamlConfiguration.loadConfiguration(cooldownFile);
        spawnersHandler = new SpawnersHandler(this);

        getServer().getPluginManager().registerEvents(new EntityListeners(this), this);
        getServer().getPluginManager().registerEvents(new JoinLeave(cooldownConfig, this), this);

        BukkitCommandManager manager = new BukkitCommandManager(this);
        // Mob names for @mobs
        manager.getCommandCompletions().registerCompletion("mobs", c -> {
            // Rebuilt on each completion request from every EntityType constant, in upper case and
            // declaration order.
            List<String> mobs = new ArrayList<>();
            for (EntityType each : EntityType.values()) {
                mobs.add(each.name());
            }
            return mobs;
        });
        manager.registerCommand(new CooldownCheckCmd(this));
        manager.registerCommand(new HelpCommand());
    }

    public void saveFile() {
        try {
            // A failed save is only printed, so callers get no sign that the cooldowns were not
            // written.
            cooldownConfig.save(cooldownFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
