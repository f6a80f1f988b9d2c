// Stand-in for the server API, not the real one.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

    private final Map<String, Plugin> plugins = new HashMap<>();
    // the enabled plug-ins with their listeners
    private final Map<Plugin, List<Listener>> enabled = new HashMap<>();

    // a plug-in whose onEnable throws is logged and disabled
    public void enablePlugin(String name, Plugin plugin) {
        plugins.put(name, plugin);
        enabled.put(plugin, new ArrayList<>());
        try {
            plugin.onEnable();
        } catch (Throwable e) {
            Bukkit.getLogger().log(Level.SEVERE, "Cannot enable " + name, e);
            disablePlugin(plugin);
        }
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    public boolean isPluginEnabled(Plugin plugin) {
        return enabled.containsKey(plugin);
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        // Bukkit throws IllegalPluginAccessException here; this stub throws NullPointerException
        // instead.
        enabled.get(plugin).add(listener); // throws for a disabled plug-in
    }

    public void disablePlugin(Plugin plugin) {
        if (enabled.remove(plugin) != null) {
            plugin.onDisable();
        }
    }

    // hands the event to each @EventHandler method that takes it
    public void callEvent(Object event) {
        for (List<Listener> listeners : enabled.values()) {
            for (Listener listener : listeners) {
                // Only public methods are scanned here; Bukkit also scans declared ones, so a
                // non-public handler runs only on the real server.
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class)
                            && method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            method.invoke(listener, event);
                        } catch (ReflectiveOperationException e) {
                            Bukkit.getLogger().log(Level.SEVERE, "Cannot handle " + event, e);
                        }
                    }
                }
            }
        }
    }
}
