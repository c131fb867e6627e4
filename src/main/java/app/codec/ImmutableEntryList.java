/*
 * Presents an ImmutableMap's entries, held in an array with an explicit count, as an immutable
 * collection. contains checks an entry against the map's own lookup. Copying and iteration go
 * through an ImmutableEntryListView that is created on first use and cached in the inherited
 * asList field.
 */
package app.codec;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntryList extends ImmutableCollection {
    public final transient ImmutableMap keyToValue;
    public final transient Object[] entries;
    /**
     * size is stored separately and is what size() reports, so it may be smaller than
     * entries.length.
     */
    public final transient int size;

    public ImmutableEntryList(ImmutableMap keyToValue, Object[] entries, int size) {
        this.keyToValue = keyToValue;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public final boolean contains(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry with a null value is never reported as contained. Otherwise the key is
            // looked up and the result must equal the entry's value.
            if (value != null) {
                Object mapped = this.keyToValue.get(key);
                if (value.equals(mapped)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int copyIntoArray(int start, Object[] array) {
        ImmutableList list = this.asList;
        // The view is created only on the first call to any of these three methods. Later calls
        // reuse the cached one.
        if (list == null) {
            this.asList = new ImmutableEntryListView(this);
        }

        list = this.asList;
        return list.copyIntoArray(start, array);
    }

    @Override
    public final Iterator iterator() {
        ImmutableList list = this.asList;
        if (list == null) {
            this.asList = new ImmutableEntryListView(this);
        }

        list = this.asList;
        // Iteration always starts at position 0 of the cached view.
        return list.listIterator(0);
    }

    @Override
    public final ImmutableListIterator listIterator() {
        ImmutableList list = this.asList;
        if (list == null) {
            this.asList = new ImmutableEntryListView(this);
        }

        list = this.asList;
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
