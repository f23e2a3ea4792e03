// Stand-in for Minecraft's NBT compound, of whole numbers only.
package net.minecraft.nbt;

import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;

public class CompoundTag {
    /**
     * A public map, where Minecraft keeps its tags private.
     */
    public final Map<String, Integer> values = new TreeMap<>();

    public boolean contains(String key) { return values.containsKey(key); }

    public Optional<Integer> getInt(String key) { return Optional.ofNullable(values.get(key)); }

    public void putInt(String key, int value) { values.put(key, value); }
}
