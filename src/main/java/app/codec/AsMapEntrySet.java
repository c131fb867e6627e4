/*
 * Entry set of a multimap's map view that answers membership and iteration straight from the
 * view's submap, so it reflects later changes to that submap.
 */
package app.codec;

import java.util.Iterator;

/** Entry set of an {@link AsMapView}. */
public final class AsMapEntrySet extends MapKeySetBase {
    public final AsMapView map;

    public AsMapEntrySet(AsMapView map) {
        this.map = map;
    }

    @Override
    public boolean contains(Object element) {
        return map.submap.entrySet().contains(element);
    }

    @Override
    public Iterator iterator() {
        return map.submap.entrySet().iterator();
    }
}
