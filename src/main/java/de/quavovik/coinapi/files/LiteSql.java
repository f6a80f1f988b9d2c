/*
 * Opens and closes the single SQLite connection the plugin shares through getConnection, stored as
 * ./plugins/coinsystem/CoinSystem.db. connect first makes sure the folder and database file exist,
 * then opens the connection through DriverManager; disconnect closes it on shutdown.
 */
package de.quavovik.coinapi.files;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.Plugin;

public class LiteSql {

    /**
     * Null before connect and after a failed connect, and disconnect does not reset it; callers of
     * getConnection must cope with null.
     */
    private static Connection connection;

    private static final File dir = new File("./plugins/coinsystem");
    private static final File file = new File(dir, "CoinSystem.db");

    public static boolean connect() {
        // Cleared first so any failure below leaves null, which disconnect checks for.
        connection = null;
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
                    Bukkit.getLogger().info("§f[§3CoinApi§f]§r CoinSystem.db wurde erstellt!");
                } else {
                    Bukkit.getLogger().info(ChatColor.RED + "§f[§3CoinApi§f]§r CoinSystem.db wurde nicht erstellt!");
                    Plugin plugin = Bukkit.getPluginManager().getPlugin("CoinApi");
                    assert plugin != null;
                    Bukkit.getPluginManager().disablePlugin(plugin);
                    return false;
                }
            }
            // With / as separator this gives jdbc:sqlite:./plugins/coinsystem/CoinSystem.db, a
            // path relative to the working directory.
            String url = "jdbc:sqlite:" + file.getPath();
            connection = DriverManager.getConnection(url);
            Bukkit.getLogger().info("§f[§3CoinApi§f]§r SQL connection wurde verbunden");
            return true;
        } catch (IOException | SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void disconnect() {
        // connect() may have failed and left no connection
        if (connection == null) {
            return;
        }
        try {
            connection.close();
            Bukkit.getLogger().info("§f[§3CoinApi§f]§r SQL connection wurde getrennt");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static Connection getConnection() {
        return connection;
    }
}
