// Stand-in for ExoPlayer's SequenceableLoader.Callback: asked to continue loading.
package unnamed;

public interface PeriodCallbackBase {
    void onContinueLoadingRequested(MediaPeriod source);
}
