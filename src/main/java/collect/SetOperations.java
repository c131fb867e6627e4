package collect;

import java.util.Collection;
import java.util.Set;

/** Bulk operations on sets. */
public final class SetOperations {
    /** Removes each element of collection from set; true when set changed. */
    public static boolean removeAllImpl(Set set, Collection collection) {
        boolean changed = false;
        for (Object element : collection) {
            changed |= set.remove(element);
        }
        return changed;
    }
}
