// Stand-in for ExoPlayer's MediaPeriod.Callback: hears that a period is prepared.
package unnamed;

public interface MediaPeriodCallback extends PeriodCallbackBase {
    void onSourcePrepared(MediaPeriod mediaPeriod);
}
