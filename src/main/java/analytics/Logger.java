/*
 * Offers an error channel and a debug channel, each logging at its Android priority.
 */
package analytics;

import android.util.Log;

/** The measurement log. */
public final class Logger {
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel debug = new LogChannel(Log.DEBUG);
}
