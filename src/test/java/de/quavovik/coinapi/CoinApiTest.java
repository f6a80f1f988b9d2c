/*
 * Runs the plug-in end to end through StandInServer.main from an emptied plugins directory, then
 * checks the YAML file and coins table it leaves behind. A logger filter turns any logged
 * exception into an assertion failure.
 */
package de.quavovik.coinapi;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import de.quavovik.coinapi.files.LiteSql;
import org.bukkit.Bukkit;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import server.StandInServer;

// runs in target/test-server, the server root (pom.xml)
class CoinApiTest {

    private final Path yml = Path.of("plugins/coinsystem/CoinApi.yml");

    @BeforeEach
    void freshDataDirectory() throws Exception {
        Bukkit.getLogger().setFilter(record -> { assertNull(record.getThrown()); return true; });
        if (Files.exists(Path.of("plugins"))) {
            // Reverse order deletes children before their directories, which File.delete needs; a
            // plain file named plugins is removed as well.
            Files.walk(Path.of("plugins")).sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        }
    }

    private List<Integer> coinsInJoinOrder() throws Exception {
        // The server run ends with the connection closed, so this reopens it to read and closes it
        // again.
        assertTrue(LiteSql.connect());
        List<Integer> coins = new ArrayList<>();
        try (ResultSet rows = LiteSql.getConnection().createStatement().executeQuery("SELECT coins FROM coins ORDER BY rowid")) {
            while (rows.next()) {
                coins.add(rows.getInt(1));
            }
        }
        LiteSql.disconnect();
        return coins;
    }

    @Test
    void storesEachJoiningPlayerOnceWithTheDefaultCoins() throws Exception {
        // Alice joins twice but keeps one row, so there are two rows of 0.
        StandInServer.main(new String[] {"Alice", "Bob", "Alice"});

        assertTrue(LiteSql.getConnection().isClosed());
        assertEquals("settings:\n  defaultcoins: 0\n", Files.readString(yml));
        assertEquals(List.of(0, 0), coinsInJoinOrder());
    }

    @Test
    void editedDefaultSurvivesRestartAndGoesToNewPlayersOnly() throws Exception {
        StandInServer.main(new String[] {"Alice"});
        Files.writeString(yml, "settings:\n  other: 1\n");
        // An empty argument list only restarts, which adds the missing default after the existing
        // key.
        StandInServer.main(new String[0]);
        assertEquals("settings:\n  other: 1\n  defaultcoins: 0\n", Files.readString(yml));
        Files.writeString(yml, "settings:\n  defaultcoins: 25\n");
        // Stored Alice keeps 0; only new Bob gets the edited 25.
        StandInServer.main(new String[] {"Alice", "Bob"});

        assertEquals("settings:\n  defaultcoins: 25\n", Files.readString(yml));
        assertEquals(List.of(0, 25), coinsInJoinOrder());
    }

    @Test
    void disablesItselfWhereItsDirectoryCannotBeMade() throws Exception {
        // A regular file at plugins blocks making plugins/coinsystem.
        Files.createFile(Path.of("plugins"));
        StandInServer.main(new String[] {"Alice"});

        assertFalse(Bukkit.getPluginManager().isPluginEnabled(Bukkit.getPluginManager().getPlugin("CoinApi")));
        assertFalse(Files.exists(Path.of("plugins/coinsystem/CoinSystem.db")));
    }
}
