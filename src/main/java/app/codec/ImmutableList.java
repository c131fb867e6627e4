package app.codec;

import java.util.Iterator;

/** Read-only list. */
public abstract class ImmutableList extends ImmutableCollection {
    public abstract Object get(int index);

    /** Iterates from index on. */
    public ListIterator2 listIterator(int index) {
        return new ListIterator2(this, index);
    }

    @Override
    public ListIterator2 listIterator() {
        return listIterator(0);
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }
}
