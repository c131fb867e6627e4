/*
 * An instant with a chronology and a long millisecond value, comparable to other moments.
 */
package datetime;

import org.joda.time.Chronology;

public interface Moment extends Comparable<Moment> {
    Chronology getChronology();

    long getMillis();
}
