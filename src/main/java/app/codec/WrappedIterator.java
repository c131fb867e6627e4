/*
 * Forwards iteration to an inner iterator. When built for a WrappedCollection, remove also lowers
 * that multimap's total count and drops the key once its values run out.
 */
package app.codec;

import java.util.Iterator;

/** Hands on to an iterator; over a {@link WrappedCollection} it keeps the multimap's count. */
public class WrappedIterator implements Iterator {
    public final Iterator it;
    public final WrappedCollection owner;

    public WrappedIterator(Iterator it) {
        // Without an owner, remove only touches the inner iterator.
        this(null, it);
    }

    public WrappedIterator(WrappedCollection owner, Iterator it) {
        this.owner = owner;
        this.it = it;
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Object next() {
        return it.next();
    }

    @Override
    public void remove() {
        it.remove();
        // The count drops only after the inner remove returns; if that throws, totalSize is left
        // as it was.
        if (owner != null) {
            owner.multimap.totalSize--;
            owner.removeIfEmpty();
        }
    }
}
