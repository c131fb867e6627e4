/*
 * Supplies bulk operations for an entry set backed by a map. It assumes the concrete class is an
 * AsMapEntrySet, whose map field every method except contains reads. clear, isEmpty and size
 * delegate to that map.
 */
package app.codec;

import collect.SetOperations;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public abstract class MapKeySetBase extends SetBase {
    @Override
    public abstract boolean contains(Object element);

    @Override
    public final void clear() {
        ((AsMapEntrySet) this).map.clear();
    }

    @Override
    public final boolean isEmpty() {
        return ((AsMapEntrySet) this).map.isEmpty();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean changed;
        // Calling getClass makes a null collection throw NullPointerException before anything is
        // removed.
        collection.getClass();
        try {
            return SetOperations.removeAllImpl(this, collection);
        }
        catch(UnsupportedOperationException e) {
            // Fall back to removing the elements one by one.
            changed = false;
            // Removes each element in turn, and changed becomes true if any single removal altered
            // the set.
            Iterator iterator = collection.iterator();
            while(iterator.hasNext()) {
                changed |= ((AsMapEntrySet) this).remove(iterator.next());
            }

            return changed;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        try {
            return super.retainAll(collection);
        }
        catch(UnsupportedOperationException e) {
            // Retain the keys of the matching entries in the owner's key set instead.
            int limit = 3;
            // Sizes the HashSet to match its default 0.75 load factor. For example, 2 elements
            // give 3, 10 give ceil(13.33) = 14, and 2^30 or more give Integer.MAX_VALUE.
            int capacity = collection.size();
            if(capacity < limit) {
                CollectionChecks.checkNonNegative(capacity, "expectedSize");
                ++capacity;
            }
            else if(capacity < 1073741824) {
                capacity = (int) Math.ceil(capacity / 0.75);
            }
            else {
                capacity = Integer.MAX_VALUE;
            }

            HashSet keys = new HashSet(capacity);
            Iterator iterator = collection.iterator();
            while(iterator.hasNext()) {
                Object element = iterator.next();
                // Only elements that this set contains and that are Map.Entry objects contribute
                // their key. The owner's key set then keeps just those keys, and its result is
                // returned.
                if(this.contains(element)) {
                    if(element instanceof Map.Entry) {
                        keys.add(((Map.Entry) element).getKey());
                    }
                }
            }

            return ((AsMapEntrySet) this).map.owner.keys().retainAll(keys);
        }
    }

    @Override
    public final int size() {
        return ((AsMapEntrySet) this).map.size();
    }
}
