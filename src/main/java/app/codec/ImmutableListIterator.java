/*
 * Walks an ImmutableList forward from a start index, asking the list for its size on each hasNext
 * so it sees the list as it is at that moment.
 */
package app.codec;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Read-only iterator over an {@link ImmutableList} by index. */
public final class ImmutableListIterator implements Iterator {
    private final ImmutableList list;
    private int index;

    public ImmutableListIterator(ImmutableList list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment reads the current slot and then moves on: from 0 over a list of size 2,
        // next returns get(0), then get(1), then throws.
        return list.get(index++);
    }
}
