/*
 * A set of date-time field values read by index or by field type, with its chronology and size;
 * comparable to others.
 */
package datetime;

import org.joda.time.Chronology;
import org.joda.time.DateTimeFieldType;

public interface PartialMoment extends Comparable<PartialMoment> {
    int getValue(int index);

    int get(DateTimeFieldType type);

    Chronology getChronology();

    int size();

    DateTimeFieldType getFieldType(int index);

    boolean isSupported(DateTimeFieldType type);
}
