/*
 * Keeps each player's coin balance in a coins table on the shared LiteSql connection. createTable
 * must run before createPlayer, which adds a UUID with the configured default. SQL errors are
 * printed, not thrown.
 */
package de.quavovik.coinapi.api;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.UUID;

import de.quavovik.coinapi.files.CoinApiYml;
import de.quavovik.coinapi.files.LiteSql;

public class CoinApi {

    public static void createTable() {
        try (Statement statement = LiteSql.getConnection().createStatement()) {
            // The primary key on uuid is what lets createPlayer's INSERT OR IGNORE skip a player
            // who is already stored.
            statement.executeUpdate("CREATE TABLE IF NOT EXISTS coins (uuid VARCHAR(36) PRIMARY KEY, coins INT NOT NULL)");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * A new player gets settings.defaultcoins; a player already stored keeps his coins.
     */
    public static void createPlayer(UUID uuid) {
        int coins = CoinApiYml.getYamlConfiguration().getInt("settings.defaultcoins");
        try (PreparedStatement statement = LiteSql.getConnection()
                .prepareStatement("INSERT OR IGNORE INTO coins (uuid, coins) VALUES (?, ?)")) {
            statement.setString(1, uuid.toString());
            statement.setInt(2, coins);
            statement.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
