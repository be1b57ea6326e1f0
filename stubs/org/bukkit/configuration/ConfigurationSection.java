// Stand-in for Bukkit's configuration: values by dotted path.
package org.bukkit.configuration;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {
    private final Map<String, Object> values = new HashMap<>();

    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new HashSet<>();
        values.keySet().forEach(k -> keys.add(k.split("\\.")[0]));
        return keys;
    }

    public String getString(String path, String def) { return (String) values.getOrDefault(path, def); }
    public List<String> getStringList(String path) { return (List<String>) values.getOrDefault(path, List.of()); }

    public ConfigurationSection getConfigurationSection(String path) {
        ConfigurationSection s = new ConfigurationSection();
        values.forEach((k, v) -> {
            if (k.startsWith(path + ".")) {
                s.values.put(k.substring(path.length() + 1), v);
            }
        });
        return s.values.isEmpty() ? null : s;
    }

    public void set(String path, Object value) {
        values.keySet().removeIf(k -> k.equals(path) || k.startsWith(path + "."));
        if (value != null) {
            values.put(path, value);
        }
    }
}
