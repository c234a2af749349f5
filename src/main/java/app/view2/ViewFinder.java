/*
 * Searches only beneath a root's direct children, asking each child in order and returning the
 * first view found.
 */
package app.view2;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/**
 * root의 자식 View들 하위에서 id에 해당하는 View를 조회한다.
 */
public class ViewFinder {

    private ViewFinder() {}

    @Nullable
    public static <T extends View> T findDescendantById(View root, @IdRes int id) {
        // A non-ViewGroup root, null included, has no children, so the result is null.
        if (!(root instanceof ViewGroup)) {
            return null;
        }

        final ViewGroup viewGroup = (ViewGroup) root;
        final int childCount = viewGroup.getChildCount();

        for (int index = 0; index < childCount; index += 1) {
            // findViewById also matches the child itself, but root itself is never checked.
            final View value = viewGroup.getChildAt(index).findViewById(id);
            if (value != null) {
                return (T) value;
            }
        }

        return null;
    }
}
