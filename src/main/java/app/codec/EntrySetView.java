/*
 * Exposes a CompactHashMap's entries as a live Set that reads and removes through that map. Each
 * operation first asks the map for a delegate Map. If one exists, the call is forwarded to that
 * map's entrySet. Otherwise the view works directly on the map's parallel keys, values, entries
 * and table arrays. Removing through the view lowers entryCount and raises modCount, which any
 * open iterator notices.
 */
package app.codec;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSet {
    public final CompactHashMap backingMap;

    public EntrySetView(CompactHashMap map) {
        this.backingMap = map;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object o) {
        CompactHashMap map = this.backingMap;
        // A non-null delegate means the map's contents are held in another Map, so the arrays are
        // not consulted.
        Map delegate = map.delegateOrNull();
        if (delegate != null) {
            return delegate.entrySet().contains(o);
        } else {
            if (o instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) o;
                // indexOf gives -1 for an absent key. Otherwise the value at that same index is
                // compared using Objects.equals, so a null value matches a null entry value.
                int index = map.indexOf(entry.getKey());
                if (index != -1) {
                    Object[] values = map.values;
                    // getClass() here only forces a NullPointerException if the values array is
                    // null.
                    values.getClass();
                    if (java.util.Objects.equals(values[index], entry.getValue())) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    @Override
    public final Iterator iterator() {
        CompactHashMap map = this.backingMap;
        Map delegate = map.delegateOrNull();
        return delegate != null ? delegate.entrySet().iterator() : (new EntryIterator(map));
    }

    @Override
    public final boolean remove(Object o) {
        CompactHashMap map = this.backingMap;
        Map delegate = map.delegateOrNull();
        if (delegate != null) {
            return delegate.entrySet().remove(o);
        } else if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            // A map that is not yet initialized holds no entries, so there is nothing to remove.
            if (map.isUninitialized()) {
                return false;
            } else {
                // the low five bits hold the log2 of the table size
                int mask = (1 << (map.modCount & 31)) - 1;
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object table = map.table;
                table.getClass();
                int[] entries = map.entries;
                entries.getClass();
                Object[] keys = map.keys;
                keys.getClass();
                Object[] values = map.values;
                values.getClass();
                // A result of -1 means no entry matched both key and value. Any other result is
                // the index to drop.
                int removed = CompactHashMapOps.removeEntry(key, value, mask, table, entries, keys, values);
                if (removed == -1) {
                    return false;
                } else {
                    map.removeEntry(removed, mask);
                    map.entryCount--;
                    // Adding 32 leaves the low five table-size bits unchanged while marking a
                    // structural change that KeyIteratorBase checks for.
                    map.modCount += 32;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
