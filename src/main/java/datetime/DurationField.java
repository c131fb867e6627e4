/*
 * Abstract contract for a duration unit that adds int or long amounts to a long instant and
 * reports its unit length, precision and type; instances are comparable.
 */
package datetime;

import org.joda.time.DurationFieldType;

public abstract class DurationField implements Comparable<DurationField> {
    public abstract long add(long instant, int value);

    public abstract long add(long instant, long value);

    public abstract long getUnitMillis();

    public abstract boolean isPrecise();

    public abstract boolean isSupported();

    public abstract DurationFieldType getType();
}
