/*
 * Maps each key to an ArrayList of values and keeps totalSize as the count of values across all
 * lists. put starts a list of capacity 3 on a key's first value and otherwise appends, counting
 * only adds that succeed.
 */
package app.codec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public abstract class AbstractMultimap extends AbstractMapViews implements Serializable {
    public transient int totalSize;
    public final transient Map map;

    public AbstractMultimap(CompactHashMap map) {
        // An empty map is required so that totalSize, which starts at 0, matches the contents.
        if (!map.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.map = map;
    }

    @Override
    public final boolean put(Object key, Long value) {
        Map map = this.map;
        Collection collection = (Collection) map.get(key);
        if (collection == null) {
            ArrayList newList = new ArrayList(3);
            if (!newList.add(value)) {
                throw new AssertionError("New Collection violated the Collection spec");
            }
            this.totalSize++;
            map.put(key, newList);
            return true;
        }
        if (!collection.add(value)) {
            return false;
        }
        this.totalSize++;
        return true;
    }

    public final void clear() {
        // Lists are cleared before the map, so views that still hold them see them empty.
        for (Collection collection : (Collection<Collection>) this.map.values()) {
            collection.clear();
        }
        this.map.clear();
        this.totalSize = 0;
    }
}
