/*
 * Presents one key's value list in the owning multimap as a List. Calls are forwarded to the
 * delegate list, and owner.totalSize is kept in step with size changes. Reads call refreshIfEmpty
 * first, adding a first value registers the list through addToMap, and remove calls removeIfEmpty
 * after each removal. subList wraps its slice with the same owner and key, and chooses a
 * RandomAccess wrapper when the slice supports it.
 */
package app.codec;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedList extends WrappedCollection implements List {
    /**
     * owner is the multimap whose totalSize add, addAll and remove adjust here.
     */
    public final AbstractMultimap owner;

    @Override
    public final ListIterator listIterator() {
        refreshIfEmpty();
        return new WrappedListIterator(this);
    }

    @Override
    public final ListIterator listIterator(int index) {
        refreshIfEmpty();
        return new WrappedListIterator(this, index);
    }

    public WrappedList(AbstractMultimap owner, Object key, List delegate, WrappedCollection ancestor) {
        super(owner, key, delegate, ancestor);
        this.owner = owner;
    }

    @Override
    public final void add(int index, Object element) {
        refreshIfEmpty();
        // Emptiness is checked before inserting, because afterwards the list is never empty.
        // addToMap() runs only on the empty-to-one transition.
        boolean wasEmpty = this.delegate.isEmpty();
        ((List) this.delegate).add(index, element);
        this.owner.totalSize++;
        if (wasEmpty) {
            addToMap();
        }
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        // Returns early for an empty argument, leaving totalSize and addToMap() untouched.
        if (collection.isEmpty()) {
            return false;
        }
        // The sizes before and after the insert give the count added. For example, 2 elements plus
        // 3 inserted raises totalSize by 5 - 2 = 3.
        int size = size();
        boolean changed = ((List) this.delegate).addAll(index, collection);
        if (!changed) {
            return false;
        }
        int newSize = this.delegate.size();
        AbstractMultimap owner = this.owner;
        owner.totalSize = (newSize - size) + owner.totalSize;
        // addToMap() runs only when the list was empty before this call.
        if (size != 0) {
            return true;
        }
        addToMap();
        return true;
    }

    @Override
    public final Object get(int index) {
        refreshIfEmpty();
        return ((List) this.delegate).get(index);
    }

    @Override
    public final int indexOf(Object element) {
        refreshIfEmpty();
        return ((List) this.delegate).indexOf(element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        refreshIfEmpty();
        return ((List) this.delegate).lastIndexOf(element);
    }

    @Override
    public final Object remove(int index) {
        refreshIfEmpty();
        // List.remove throws for an out-of-range index before totalSize changes, so the count
        // stays correct.
        Object removed = ((List) this.delegate).remove(index);
        this.owner.totalSize--;
        // removeIfEmpty is called only after the element is gone, so it sees the new size.
        removeIfEmpty();
        return removed;
    }

    @Override
    public final Object set(int index, Object element) {
        refreshIfEmpty();
        // set replaces an element in place, so size and totalSize stay unchanged.
        return ((List) this.delegate).set(index, element);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        refreshIfEmpty();
        List subList = ((List) this.delegate).subList(fromIndex, toIndex);
        // A sublist gets this list's ancestor as its own, or this list itself when it has none.
        WrappedCollection ancestor = this.ancestor;
        if (ancestor == null) {
            ancestor = this;
        }
        AbstractMultimap owner = this.owner;
        Object key = this.key;
        // If owner is null, getClass() throws NullPointerException here, before any wrapper is
        // built.
        owner.getClass();
        return subList instanceof RandomAccess ? new RandomAccessWrappedList(owner, key, subList, ancestor) : new WrappedList(owner, key, subList, ancestor);
    }
}
