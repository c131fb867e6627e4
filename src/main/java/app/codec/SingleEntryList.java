/*
 * Presents the one entry of a single-entry ImmutableMap as an immutable collection. Copying and
 * iteration are delegated to a SingletonList, and contains asks the map for a value.
 */
package app.codec;

import java.util.Iterator;

public final class SingleEntryList extends ImmutableCollection {
    public final transient ImmutableMap keyToValue;
    public final transient ImmutableList entries;

    public SingleEntryList(ImmutableMap keyToValue, SingletonList entries) {
        this.keyToValue = keyToValue;
        this.entries = entries;
    }

    @Override
    public final boolean contains(Object o) {
        // The argument is used as a lookup key, not compared as an entry, and a key mapped to null
        // counts as absent.
        return this.keyToValue.get(o) != null;
    }

    @Override
    public final int copyIntoArray(int start, Object[] array) {
        return this.entries.copyIntoArray(start, array);
    }

    @Override
    public final Iterator iterator() {
        return this.entries.listIterator(0);
    }

    @Override
    public final ImmutableListIterator listIterator() {
        return this.entries.listIterator(0);
    }

    @Override
    public final int size() {
        ((SingletonMap) this.keyToValue).getClass();
        // The cast above throws ClassCastException unless keyToValue is a SingletonMap. Otherwise
        // the size is always 1.
        return 1;
    }
}
