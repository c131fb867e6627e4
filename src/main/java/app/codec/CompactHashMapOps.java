package app.codec;

import java.util.Map;
import java.util.Objects;

/** Table operations of {@link CompactHashMap}. */
public final class CompactHashMapOps {
    /**
     * Takes key out of table when it maps to value and returns its index, or -1 (table unchanged)
     * when the key is absent or holds another value.
     */
    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries,
            Object[] keys, Object[] values) {
        Map<Object, Integer> index = (Map<Object, Integer>) table;
        Integer found = index.get(key);
        if (found == null || !Objects.equals(values[found], value)) {
            return -1;
        }
        index.remove(key);
        return found;
    }
}
