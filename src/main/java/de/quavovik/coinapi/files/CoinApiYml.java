/*
 * Creates ./plugins/coinsystem/CoinApi.yml if missing, loads it into one static YamlConfiguration
 * and lets callers read it, change it and write it back. createConfig must succeed before
 * getYamlConfiguration, save or createDefaultSettings are used, because until then the shared
 * configuration is null.
 */
package de.quavovik.coinapi.files;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class CoinApiYml {

    /**
     * Same folder that LiteSql uses for the database file.
     */
    private static final File dir = new File("./plugins/coinsystem");
    private static final File file = new File(dir, "CoinApi.yml");

    private static YamlConfiguration yamlConfiguration;

    /**
     * Returns true only once the directory and file exist and the file is loaded; every failure
     * path disables the plugin named CoinApi and returns false.
     */
    public static boolean createConfig() {
        try {
            if (!dir.exists()) {
                if (dir.mkdirs()) {
                    Bukkit.getLogger().info("§f[§3CoinApi§f]§r CoinSystem Directory wurde erstellt!");
                } else {
                    Bukkit.getLogger().info(ChatColor.RED + "§f[§3CoinApi§f]§r CoinSystem Directory wurde nicht erstellt!");
                    Plugin plugin = Bukkit.getPluginManager().getPlugin("CoinApi");
                    assert plugin != null;
                    Bukkit.getPluginManager().disablePlugin(plugin);
                    return false;
                }
            }
            if (!file.exists()) {
                if (file.createNewFile()) {
                    Bukkit.getLogger().info("§f[§3CoinApi§f]§r CoinApi.yml wurde erstellt!");
                } else {
                    Bukkit.getLogger().info(ChatColor.RED + "§f[§3CoinApi§f]§r CoinApi.yml wurde nicht erstellt!");
                    Plugin plugin = Bukkit.getPluginManager().getPlugin("CoinApi");
                    assert plugin != null;
                    Bukkit.getPluginManager().disablePlugin(plugin);
                    return false;
                }
            }

            // Loaded only after the file is known to exist; a freshly created empty file yields an
            // empty configuration.
            yamlConfiguration = YamlConfiguration.loadConfiguration(file);
        } catch (IOException e) {
            e.printStackTrace();
            Bukkit.getPluginManager().disablePlugin(Bukkit.getPluginManager().getPlugin("CoinApi"));
            return false;
        }
        return true;
    }

    public static void save() {
        try {
            // Failures are only printed, so callers cannot tell whether the write succeeded.
            yamlConfiguration.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void createDefaultSettings() {
        YamlConfiguration yml = getYamlConfiguration();
        // Only an absent key is written, so a value already set in the file, even 0, is kept.
        if(!yml.contains("settings.defaultcoins")) {
            yml.set("settings.defaultcoins", 0);
            save();
        }
    }


    public static YamlConfiguration getYamlConfiguration() {
        return yamlConfiguration;
    }
}
