/*
 * Logs each joining player after handing their UUID to CoinApi.createPlayer.
 */
package de.quavovik.coinapi.listener;

import de.quavovik.coinapi.api.CoinApi;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        // Runs on every join, returning players included, so the same UUID reaches createPlayer
        // many times.
        CoinApi.createPlayer(player.getUniqueId());
        Bukkit.getLogger().info("§f[§3CoinApi§f]§r " + player.getName() + " wurde erstellt");
    }
}
