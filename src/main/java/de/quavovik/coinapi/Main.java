/*
 * Startup prepares the config file and SQLite connection, then registers the join listener;
 * shutdown closes the connection.
 */
package de.quavovik.coinapi;

import de.quavovik.coinapi.api.CoinApi;
import de.quavovik.coinapi.files.CoinApiYml;
import de.quavovik.coinapi.files.LiteSql;
import de.quavovik.coinapi.listener.JoinListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        // False means createConfig already disabled the plugin, so stop here.
        if(!CoinApiYml.createConfig()) {
            return;
        }
        if(LiteSql.connect()) {
            CoinApi.createTable();
        }
        // Needs the YAML that createConfig loaded, so it must come after it.
        CoinApiYml.createDefaultSettings();
        PluginManager pluginManager = Bukkit.getPluginManager();
        pluginManager.registerEvents(new JoinListener(), this);
    }

    @Override
    public void onDisable() {
        LiteSql.disconnect();
    }
}
