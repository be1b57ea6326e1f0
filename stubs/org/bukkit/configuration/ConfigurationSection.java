// Stand-in for Bukkit's configuration.
package org.bukkit.configuration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class ConfigurationSection {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * Ignores deep and gives only the first segment of each key, while Bukkit gives full nested
     * paths when deep is true.
     */
    public Set<String> getKeys(boolean deep) { return values.keySet().stream().map(k -> k.split("\\.")[0]).collect(Collectors.toSet()); }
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
