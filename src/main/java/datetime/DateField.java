/*
 * Abstract contract for one date-time field that works on instants held as long values. It covers
 * reading, setting from a number or from text, adding, rounding and rendering as short or full
 * text. Its unit, leap and range durations are reported as DurationField objects. Only setExtended
 * has a body, and it delegates to set(long, int).
 */
package datetime;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;

public abstract class DateField {
    public abstract long set(long instant, String text, Locale locale);

    public abstract long add(long instant, int value);

    public abstract int get(long instant);

    public abstract String getAsShortText(int fieldValue, Locale locale);

    public abstract String getAsShortText(long instant, Locale locale);

    /**
     * Formats the field from a partial moment rather than from a long instant.
     */
    public abstract String getAsShortText(PartialMoment partial, Locale locale);

    public abstract String getAsText(int fieldValue, Locale locale);

    public abstract String getAsText(long instant, Locale locale);

    public abstract String getAsText(PartialMoment partial, Locale locale);

    public abstract DurationField getDurationField();

    public abstract DurationField getLeapDurationField();

    public abstract int getMaximumTextLength(Locale locale);

    public abstract int getMaximumValue();

    public abstract int getMinimumValue();

    public abstract String getName();

    public abstract DurationField getRangeDurationField();

    public abstract DateTimeFieldType getType();

    public abstract boolean isLeap(long instant);

    public abstract boolean isLenient();

    public abstract boolean isSupported();

    public abstract long remainder(long instant);

    public abstract long roundCeiling(long instant);

    public abstract long roundFloor(long instant);

    public abstract long roundHalfCeiling(long instant);

    public abstract long roundHalfEven(long instant);

    public abstract long roundHalfFloor(long instant);

    public abstract long set(long instant, int value);

    /**
     * Gives the same result as set(instant, value); no range handling is added at this level.
     */
    public long setExtended(long instant, int value) {
        return set(instant, value);
    }
}
