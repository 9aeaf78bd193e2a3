// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    // Empty when the file is absent.
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            // Read errors throw here, whereas Bukkit logs them and returns an empty configuration.
            Map<String, Object> map = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : null;
            if (map != null) {
                config.map.putAll(map);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return config;
    }
}
