/*
 * Starts with no consent type granted, so isGranted is true only for types later added to the set.
 */
package analytics;

import java.util.EnumSet;

/** The consent types granted. */
public final class ConsentSettings {
    public final EnumSet<ConsentType> granted = EnumSet.noneOf(ConsentType.class);

    public boolean isGranted(ConsentType type) {
        return this.granted.contains(type);
    }
}
