// Stand-in for a Minecraft server, which is not rebuilt here. Run in the server's root, it enables
// the plug-in that plugin.yml names, lets each player named in the arguments join, then stops.
package server;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        Plugin plugin = (Plugin) Class.forName(description.get("main")).getConstructor().newInstance();
        PluginManager pluginManager = Bukkit.getPluginManager();
        pluginManager.enablePlugin(description.get("name"), plugin);
        for (String name : args) {
            // as in offline mode: one name is one player on every run
            UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
            pluginManager.callEvent(new PlayerJoinEvent(new Player(uuid, name)));
        }
        pluginManager.disablePlugin(plugin);
    }
}
