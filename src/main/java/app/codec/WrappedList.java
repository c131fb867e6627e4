package app.codec;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * List view over one key's values. Every structural change here also adjusts owner.totalSize, so
 * the multimap's count stays equal to the sum of its lists.
 */
public class WrappedList extends WrappedCollection implements List {
    public final AbstractMultimap owner;

    @Override
    public final ListIterator listIterator() {
        d();
        return new WrappedListIterator(this);
    }

    @Override
    public final ListIterator listIterator(int index) {
        d();
        return new WrappedListIterator(this, index);
    }

    /**
     * owner is passed to super and also kept here, so totalSize can be updated directly.
     */
    public WrappedList(AbstractMultimap owner, Object key, List delegate, WrappedCollection ancestor) {
        super(owner, key, delegate, ancestor);
        this.owner = owner;
    }

    @Override
    public final void add(int index, Object obj) {
        d();
        // Emptiness is checked before inserting, because afterwards the list is never empty. i()
        // runs only on the empty-to-one transition.
        boolean isEmpty = this.e.isEmpty();
        ((List) this.e).add(index, obj);
        AbstractMultimap owner = this.owner;
        owner.totalSize++;
        if (isEmpty) {
            i();
        }
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        // Returns early for an empty argument, leaving totalSize and i() untouched.
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean addAll = ((List) this.e).addAll(index, collection);
        if (!addAll) {
            return false;
        }
        // totalSize grows by the real size change, e.g. 3 before and 5 after adds 2.
        int size2 = this.e.size();
        AbstractMultimap owner = this.owner;
        owner.totalSize = (size2 - size) + owner.totalSize;
        // i() runs only when the list was empty before this call.
        if (size != 0) {
            return true;
        }
        i();
        return true;
    }

    @Override
    public final Object get(int index) {
        d();
        return ((List) this.e).get(index);
    }

    @Override
    public final int indexOf(Object obj) {
        d();
        return ((List) this.e).indexOf(obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        d();
        return ((List) this.e).lastIndexOf(obj);
    }

    @Override
    public final Object remove(int index) {
        d();
        Object remove = ((List) this.e).remove(index);
        AbstractMultimap owner = this.owner;
        // Decrements by exactly one, since remove(int) either removes one element or throws first.
        owner.totalSize--;
        j();
        return remove;
    }

    @Override
    public final Object set(int index, Object obj) {
        d();
        return ((List) this.e).set(index, obj);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        d();
        List subList = ((List) this.e).subList(fromIndex, toIndex);
        // A sublist gets this list's f as its ancestor, or this list itself when f is null.
        WrappedCollection ancestor = this.f;
        if (ancestor == null) {
            ancestor = this;
        }
        AbstractMultimap owner = this.owner;
        Object obj = this.d;
        // getClass() throws NullPointerException when owner is null, before any view is built.
        owner.getClass();
        // The RandomAccess marker of the underlying sublist carries over to the view.
        return subList instanceof RandomAccess ? new RandomAccessWrappedList(owner, obj, subList, ancestor) : new WrappedList(owner, obj, subList, ancestor);
    }
}
