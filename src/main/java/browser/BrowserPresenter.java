package browser;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dordedor.zigzag.presentation.deep_link.DeepLinkHandleActivity;

/**
 * Opens a push message's link: builds the intent to the deep-link screen, which routes the link
 * like any other, carrying the message's notification id.
 */
public final class BrowserPresenter {
    private final Context context;

    public BrowserPresenter(Context context) {
        this.context = context;
    }

    /** A one-shot-updatable intent that opens url when the notification with requestCode is tapped. */
    public PendingIntent createOpenIntent(String url, String notificationId, int requestCode) {
        Intent intent = DeepLinkHandleActivity.createNotificationIntent(context, url, notificationId);
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
