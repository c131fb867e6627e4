/*
 * Presents a map's keys as a live set. Membership, emptiness and size query the map directly, and
 * iteration uses the map's own key set, so later changes to the map show through.
 */
package app.codec;

import java.util.Iterator;
import java.util.Map;

public class MapKeySet extends SetBase {
    public final Map map;

    public MapKeySet(Map map) {
        super();
        this.map = map;
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public Iterator iterator() {
        return this.map.keySet().iterator();
    }
}
