/*
 * Provides one shared LinkMovementMethod. Below API 35, it clears the selection and falls back to
 * Touch.onTouchEvent for down and up events outside the laid-out text. It hands every other event
 * to the superclass.
 */
package app.text;

import android.os.Build;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

public class SafeLinkMovementMethod extends LinkMovementMethod {
    private static SafeLinkMovementMethod instance;

    private SafeLinkMovementMethod() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SafeLinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new SafeLinkMovementMethod();
        }
        return instance;
    }

    // Below API 35, touches outside the text of a line are not passed on as link clicks.
    @Override
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        Layout layout;
        int lineForVertical;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            int action = motionEvent.getAction();
            // Only ACTION_UP and ACTION_DOWN are checked; other actions go straight to the
            // superclass.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                // Converts view coordinates into layout coordinates by removing padding and adding
                // the scroll offset; for example, a y of 40 with top padding 10 and scrollY 5
                // gives 35.
                int x = ((int) motionEvent.getX()) - textView.getTotalPaddingLeft();
                int y = ((int) motionEvent.getY()) - textView.getTotalPaddingTop();
                int scrollX = x + textView.getScrollX();
                int scrollY = y + textView.getScrollY();
                layout = textView.getLayout();
                // A point above the layout or below its height lies on no line, so the event is
                // handled as a plain touch, not a link click.
                if (scrollY < 0 || scrollY > layout.getHeight()) {
                    Selection.removeSelection(spannable);
                    return Touch.onTouchEvent(textView, spannable, motionEvent);
                }
                lineForVertical = layout.getLineForVertical(scrollY);
                // A point past either end of its line also misses, for example a tap to the right
                // of a short last line.
                if (scrollX < layout.getLineLeft(lineForVertical) || scrollX > layout.getLineRight(lineForVertical)) {
                    Selection.removeSelection(spannable);
                    return Touch.onTouchEvent(textView, spannable, motionEvent);
                }
            }
        }
        return super.onTouchEvent(textView, spannable, motionEvent);
    }
}
