package app.codec;

import java.util.Map;

/** A {@link CompactHashMap} whose values {@link BackedCollection} views. */
public class CompactMap extends CompactHashMap {
    /** The delegate map, or null when the entries live in the arrays. */
    public Map backingMap() {
        return delegateOrNull();
    }
}
