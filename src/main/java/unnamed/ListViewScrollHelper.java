package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.ListView;

/** A helper class to scroll {@link ListView}. */
public final class ListViewScrollHelper {

  /** Calls to {@link ListView} methods available from API 19. */
  public static class ListViewApi {
    /**
     * Kept in a separate class so the API 19 list methods are only reached behind the version
     * check in scrollListBy.
     */
    public static boolean canScrollList(ListView listView, int direction) {
      return listView.canScrollList(direction);
    }

    public static void scrollListByPixels(ListView listView, int pixels) {
      listView.scrollListBy(pixels);
    }
  }

  /**
   * Scrolls a ListView by a specific number of pixels.
   *
   * <p>To be compatible with old platform, which does not have the scrollListBy() method before API
   * 19.
   *
   * @param lv the list view.
   * @param pixels the pixels.
   */
  public static void scrollListBy(ListView lv, int pixels) {
    if (android.os.Build.VERSION.SDK_INT >= 19) {
      ListViewApi.scrollListByPixels(lv, pixels);
    } else {
      // On older platforms, the first visible row is re-selected with its top moved up by pixels.
      // Nothing happens when the list has no valid position or no children.
      int position = lv.getFirstVisiblePosition();
      if (position == ListView.INVALID_POSITION) {
        return;
      }

      final View firstView = lv.getChildAt(0);
      if (firstView == null) {
        return;
      }
      int top = firstView.getTop();
      lv.setSelectionFromTop(position, top - pixels);
    }
  }
}
