/*
 * Stores one event in the logger's per-type store and, when the logger allows it, schedules a
 * background task. run always uses the aggregated on-device barcode detection type and creates
 * that type's store on first use. It then adds the event with its timestamp and asks shouldLog
 * about the current time; on a yes it records that time in lastLogged before handing a
 * TaskRunnable to the background executor.
 */
package app.codec;

import android.os.SystemClock;
import callbacks.EventCallback;
import executors.BackgroundExecutor;
import java.util.HashMap;

final public class EventLogRunnable implements Runnable {
    public final EventLogger logger;

    public final EventCallback callback;

    public final Object event;

    public final long timestamp;
    
    public EventLogRunnable(EventLogger logger, EventPayload event, long timestamp, EventCallback callback) {
        this.logger = logger;
        this.event = event;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    @Override
    public final void run() {
        EventType eventType = EventType.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
        EventLogger logger = this.logger;
        HashMap eventStores = logger.eventStores;
        if (!eventStores.containsKey(eventType)) {
            eventStores.put(eventType, new DefaultListMultiMap());
        }
        EventStore store = (ListProvider) eventStores.get(eventType);
        store.put(event, timestamp);
        // elapsedRealtime counts time since boot, so wall-clock changes do not affect it.
        long currentTime = SystemClock.elapsedRealtime();
        if (logger.shouldLog(eventType, currentTime)) {
            logger.lastLogged.put(eventType, currentTime);
            BackgroundExecutor.INSTANCE.execute(new TaskRunnable(logger, eventType, callback));
        }
    }
}
