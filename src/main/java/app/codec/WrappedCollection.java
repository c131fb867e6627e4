package app.codec;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Live view of one key's values in a multimap. d is the key, e the values, f the view this one
 * is part of (null for a whole key). The key is in the map exactly while its values are not empty.
 */
public class WrappedCollection extends AbstractCollection {
    public final AbstractMultimap multimap;
    public final Object d;
    public Collection e;
    public final WrappedCollection f;

    public WrappedCollection(AbstractMultimap multimap, Object key, Collection delegate,
            WrappedCollection ancestor) {
        this.multimap = multimap;
        this.d = key;
        this.e = delegate;
        this.f = ancestor;
    }

    /** When empty, picks up the values another view has since stored for the key. */
    public void d() {
        if (f != null) {
            f.d();
        } else if (e.isEmpty()) {
            Collection stored = (Collection) multimap.map.get(d);
            if (stored != null) {
                e = stored;
            }
        }
    }

    /** Stores the values in the map; called when they stop being empty. */
    public void i() {
        if (f != null) {
            f.i();
        } else {
            multimap.map.put(d, e);
        }
    }

    /** Takes the key out of the map when its values became empty. */
    public void j() {
        if (f != null) {
            f.j();
        } else if (e.isEmpty()) {
            multimap.map.remove(d);
        }
    }

    @Override
    public Iterator iterator() {
        d();
        return new WrappedIterator(this, e.iterator());
    }

    @Override
    public int size() {
        d();
        return e.size();
    }

    @Override
    public boolean add(Object value) {
        d();
        boolean wasEmpty = e.isEmpty();
        if (!e.add(value)) {
            return false;
        }
        multimap.totalSize++;
        if (wasEmpty) {
            i();
        }
        return true;
    }
}
