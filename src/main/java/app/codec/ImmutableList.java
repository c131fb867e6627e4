/*
 * Subclasses supply get. Every iterator here is an ImmutableListIterator that reads through get,
 * and the no-argument forms start at index 0.
 */
package app.codec;

import java.util.Iterator;

/** Read-only list. */
public abstract class ImmutableList extends ImmutableCollection {
    public abstract Object get(int index);

    /** Iterates from index on. */
    public ImmutableListIterator listIterator(int index) {
        // A start index at or past size gives an iterator with no elements.
        return new ImmutableListIterator(this, index);
    }

    @Override
    public ImmutableListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }
}
