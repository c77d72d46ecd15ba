/*
 * Dialog button listener that fails the pending download request with a user-cancel message,
 * whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

public final class DownloadCancelListener implements DialogInterface.OnClickListener {
    public final DownloadRequest request;

    public DownloadCancelListener(DownloadRequest error) {
        this.request = error;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.request.fail("User canceled the download.");
    }
}
