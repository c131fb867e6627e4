package yb;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an unknown class of the merged runnable's case 5: its field d takes observers
 * through b (the library it came from is not known).
 */
public final class m_2 {
    /** Observers added through d.b. */
    public final Observers d = new Observers();

    /** The observers of an m_2. */
    public static final class Observers {
        /** The observers added. */
        public final List<Object> observers = new ArrayList<>();

        /** Adds observer. */
        public void b(Object observer) {
            observers.add(observer);
        }
    }
}
