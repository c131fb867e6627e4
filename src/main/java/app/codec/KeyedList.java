package app.codec;

import java.util.List;

/** Values of one key of a {@link ListMultiMap}. */
public class KeyedList extends WrappedList {
    public KeyedList(AbstractMultimap owner, Object key, List delegate, WrappedCollection ancestor) {
        super(owner, key, delegate, ancestor);
    }
}
