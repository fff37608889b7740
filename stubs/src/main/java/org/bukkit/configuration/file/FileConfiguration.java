// Stands in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends TreeMap<String, Object> {
    public FileConfiguration(InputStream yaml) { putAll(new Yaml().<Map<String, Object>>load(yaml)); }

    /**
     * Stores the dotted path as one flat key; Bukkit builds nested sections.
     */
    public void set(String path, Object value) { put(path, value); }

    public String getString(String path) { return Objects.toString(get(path), null); }

    public int getInt(String path) { return (int) getDouble(path); }

    public double getDouble(String path) { return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : 0; }
}
