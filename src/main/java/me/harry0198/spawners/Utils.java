package me.harry0198.spawners;

import org.bukkit.ChatColor;

public class Utils {

    // Fills %hours%, %minutes% and %seconds% with the time left and translates '&' colour codes.
    public static String returnTimeMessage(long millis, String message) {
        long seconds = millis / 1000;
        return ChatColor.translateAlternateColorCodes('&', message
                .replace("%hours%", String.valueOf(seconds / 3600))
                .replace("%minutes%", String.valueOf(seconds / 60 % 60))
                .replace("%seconds%", String.valueOf(seconds % 60)));
    }
}
