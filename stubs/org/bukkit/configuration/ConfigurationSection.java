// Stand-in for the server API, not the real one.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigurationSection {

    protected final Map<String, Object> values;

    protected ConfigurationSection(Map<String, Object> values) {
        this.values = values;
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public int getInt(String path) {
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    public ConfigurationSection createSection(String key) {
        Map<String, Object> section = new LinkedHashMap<>();
        set(key, section);
        return new ConfigurationSection(section);
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }

    // follows a dotted path such as "settings.defaultcoins" through the nested maps
    private Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return value;
    }
}
