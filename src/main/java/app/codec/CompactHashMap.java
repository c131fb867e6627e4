package app.codec;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Map that keeps its entries in dense arrays (index 0 to entryCount - 1) and finds a key's index
 * through table. Removing an entry moves the last entry into the hole. Every change adds 32 to
 * modCount, so open iterators notice it.
 */
public class CompactHashMap extends AbstractMap {
    /** Key to index in the arrays; null until the first put. */
    public HashMap<Object, Integer> table;
    /** Hash code of each entry's key. */
    public int[] entries;
    public Object[] keys;
    public Object[] values;
    public int entryCount;
    public int modCount;

    /** This map never switches to a delegate map, so this is always null. */
    public Map delegateOrNull() {
        return null;
    }

    /** True before the first put and after clear. */
    public boolean isUninitialized() {
        return table == null;
    }

    /** Index of the key in the arrays, or -1 when absent. */
    public int indexOf(Object key) {
        Integer index = table == null ? null : table.get(key);
        return index == null ? -1 : index;
    }

    /** Moves the last entry into index, whose key has already left table. */
    public void removeEntry(int index, int mask) {
        int last = entryCount - 1;
        if (index < last) {
            keys[index] = keys[last];
            values[index] = values[last];
            entries[index] = entries[last];
            table.put(keys[index], index);
        }
        keys[last] = null;
        values[last] = null;
    }

    @Override
    public Object get(Object key) {
        int index = indexOf(key);
        return index == -1 ? null : values[index];
    }

    @Override
    public Object put(Object key, Object value) {
        if (table == null) {
            table = new HashMap<>();
            keys = new Object[4];
            values = new Object[4];
            entries = new int[4];
        }
        int index = indexOf(key);
        if (index != -1) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        if (entryCount == keys.length) {
            keys = Arrays.copyOf(keys, entryCount * 2);
            values = Arrays.copyOf(values, entryCount * 2);
            entries = Arrays.copyOf(entries, entryCount * 2);
        }
        keys[entryCount] = key;
        values[entryCount] = value;
        entries[entryCount] = Objects.hashCode(key);
        table.put(key, entryCount++);
        modCount += 32;
        return null;
    }

    @Override
    public Object remove(Object key) {
        int index = indexOf(key);
        if (index == -1) {
            return null;
        }
        Object old = values[index];
        table.remove(key);
        removeEntry(index, 0);
        entryCount--;
        modCount += 32;
        return old;
    }

    @Override
    public void clear() {
        table = null;
        keys = null;
        values = null;
        entries = null;
        entryCount = 0;
        modCount += 32;
    }

    @Override
    public int size() {
        return entryCount;
    }

    @Override
    public Set entrySet() {
        return new EntrySetView(this);
    }
}
