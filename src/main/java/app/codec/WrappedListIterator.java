/*
 * Gives a WrappedList a ListIterator over its delegate list. Moves and set pass straight through,
 * while add also updates the owning multimap.
 */
package app.codec;

import java.util.List;
import java.util.ListIterator;

/** List iterator of a {@link WrappedList}. */
public final class WrappedListIterator extends WrappedIterator implements ListIterator {
    public WrappedListIterator(WrappedList list) {
        this(list, 0);
    }

    public WrappedListIterator(WrappedList list, int index) {
        // The delegate is cast to List, so the owner must be a list view; the index goes straight
        // to the delegate's listIterator.
        super(list, ((List) list.delegate).listIterator(index));
    }

    private ListIterator list() {
        return (ListIterator) it;
    }

    @Override
    public boolean hasPrevious() {
        return list().hasPrevious();
    }

    @Override
    public Object previous() {
        return list().previous();
    }

    @Override
    public int nextIndex() {
        return list().nextIndex();
    }

    @Override
    public int previousIndex() {
        return list().previousIndex();
    }

    @Override
    public void set(Object value) {
        // set replaces a value without changing the count, so totalSize and the map stay as they
        // are.
        list().set(value);
    }

    @Override
    public void add(Object value) {
        // Emptiness is checked before adding: going from 0 to 1 value puts the key back into the
        // map through addToMap, while totalSize grows by one on every call.
        boolean wasEmpty = owner.delegate.isEmpty();
        list().add(value);
        owner.multimap.totalSize++;
        if (wasEmpty) {
            owner.addToMap();
        }
    }
}
