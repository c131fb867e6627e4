package app.codec;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Live view of one key's values in a multimap. delegate holds the values, ancestor is the view
 * this one is part of (null for a whole key). The key is in the map exactly while its values are
 * not empty.
 */
public class WrappedCollection extends AbstractCollection {
    public final AbstractMultimap multimap;
    public final Object key;
    public Collection delegate;
    public final WrappedCollection ancestor;

    public WrappedCollection(AbstractMultimap multimap, Object key, Collection delegate,
            WrappedCollection ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    /** When empty, picks up the values another view has since stored for the key. */
    public void refreshIfEmpty() {
        if (ancestor != null) {
            ancestor.refreshIfEmpty();
        } else if (delegate.isEmpty()) {
            Collection stored = (Collection) multimap.map.get(key);
            if (stored != null) {
                delegate = stored;
            }
        }
    }

    /** Stores the values in the map; called when they stop being empty. */
    public void addToMap() {
        if (ancestor != null) {
            ancestor.addToMap();
        } else {
            multimap.map.put(key, delegate);
        }
    }

    /** Takes the key out of the map when its values became empty. */
    public void removeIfEmpty() {
        if (ancestor != null) {
            ancestor.removeIfEmpty();
        } else if (delegate.isEmpty()) {
            multimap.map.remove(key);
        }
    }

    @Override
    public Iterator iterator() {
        refreshIfEmpty();
        return new WrappedIterator(this, delegate.iterator());
    }

    @Override
    public int size() {
        refreshIfEmpty();
        return delegate.size();
    }

    @Override
    public boolean add(Object value) {
        refreshIfEmpty();
        boolean wasEmpty = delegate.isEmpty();
        if (!delegate.add(value)) {
            return false;
        }
        multimap.totalSize++;
        if (wasEmpty) {
            addToMap();
        }
        return true;
    }
}
