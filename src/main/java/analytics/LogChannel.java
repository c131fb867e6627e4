/*
 * Writes messages to Android's log under the tag "Measurement", at the priority fixed when the
 * channel is made.
 */
package analytics;

import android.util.Log;

/** One log level of the measurement {@link Logger}. */
public final class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(this.priority, "Measurement", message);
    }

    public void logWithValue(Object value, String message) {
        // For example, message "Id" with value "abc" logs "Id: abc", and a null value prints as
        // "null".
        Log.println(this.priority, "Measurement", message + ": " + value);
    }
}
