package app.codec;

import java.util.List;
import java.util.RandomAccess;

/** A {@link WrappedList} over a random-access list. */
public class RandomAccessWrappedList extends WrappedList implements RandomAccess {
    public RandomAccessWrappedList(AbstractMultimap owner, Object key, List delegate, WrappedCollection ancestor) {
        super(owner, key, delegate, ancestor);
    }
}
