/*
 * Collects ad events as dot-separated strings in a synchronized list and joins them with
 * underscores for reporting. When a load result carries an error message, trackResult attaches a
 * callback on a shared executor, giving it this tracker, the start time and the result's details.
 * The static accessors expose the tracker's collaborators to such callers.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdTracker {
    public final EventStore store;
    public final EventLogger logger;
    public final Clock clock;
    public final TrackerConfig config;
    /**
     * Read once from the tracking flag at construction, so later flag changes do not affect this
     * tracker.
     */
    public final boolean enabled;
    public final List events;

    public AdTracker(
            Clock clock,
            EventStore store,
            TrackerConfig config,
            EventLogger logger
    ) {
        this.events = Collections.synchronizedList(new ArrayList());
        this.clock = clock;
        this.store = store;
        this.enabled = ((Boolean) zzay.zzc()
                .b(FeatureFlags.trackingEnabled)).booleanValue();
        this.config = config;
        this.logger = logger;
    }

    public static void addEvent(
            AdTracker tracker,
            String eventName,
            int eventCode,
            long eventTime,
            String adId,
            Integer eventPri
    ) {
        // Builds name.code.time, then optional suffixes; for example "load", 3, 1200, "a1", 2 with
        // the priority flag on gives "load.3.1200.a1.2".
        String event = eventName + "." + eventCode + "." + eventTime;
        if (!TextUtils.isEmpty(adId)) {
            event = event + "." + adId;
        }

        // Priority is appended only after an ad id, so without an id it is dropped even when the
        // flag is set.
        if (((Boolean) zzay.zzc().b(FeatureFlags.includePriority)).booleanValue()
                && eventPri != null
                && !TextUtils.isEmpty(adId)) {
            event = event + "." + eventPri;
        }

        tracker.events.add(event);
    }

    public final PendingResult trackResult(
            HandlerResult handlerResult,
            MessageData msgData,
            PendingResult process,
            LoadTaskExecutor loadTaskExecutor
    ) {
        DataSource dataSource = handlerResult.response.dataSource;
        // Taken before the callback is attached, so it marks when tracking of this result began.
        long clockTime = clock.now();
        String errorMessage = msgData.errorMessage;
        if (errorMessage != null) {
            FutureUtils.addCallback(
                    process, new TrackingCallback(this,
                            clockTime, errorMessage, msgData, dataSource, loadTaskExecutor, handlerResult
                    ), ExecutorPool.sharedExecutor
            );
        }
        // The same result is returned unchanged; tracking only observes it.
        return process;
    }

    public final String joinEvents() {
        return TextUtils.join("_", events);
    }

    public static TrackerConfig getConfig(AdTracker adTracker) {
        return adTracker.config;
    }

    public static EventStore getStore(AdTracker adTracker) {
        return adTracker.store;
    }

    public static EventLogger getLogger(AdTracker adTracker) {
        return adTracker.logger;
    }

    public static Clock getClock(AdTracker adTracker) {
        return adTracker.clock;
    }

    public static boolean isEnabled(AdTracker adTracker) {
        return adTracker.enabled;
    }

}
