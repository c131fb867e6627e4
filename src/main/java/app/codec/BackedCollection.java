/*
 * Exposes a CompactMap's values as a Collection whose size and clear go straight to the map, so it
 * reflects later changes to that map.
 */
package app.codec;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class BackedCollection extends AbstractCollection {

    public final CompactMap delegate;

    public BackedCollection(CompactMap delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final Iterator iterator() {
        CompactMap delegate = this.delegate;
        Map map = delegate.backingMap();
        // A non-null backingMap is iterated through its values view; only when it is null does
        // ValueIterator walk the CompactMap itself.
        return map != null ? map.values().iterator() : new ValueIterator(delegate);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
