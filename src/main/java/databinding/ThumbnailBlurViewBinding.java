/*
 * Binds the cancel button of the blurred thumbnail overlay to its root view. inflate builds the
 * layout and passes its root to bind. bind looks the button up by id and either wraps both in this
 * holder or throws a NullPointerException naming the missing id, so a built holder never has a
 * null button.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordedor.zigzag.R;

/**
 * Views of thumbnail_blur_view: the dimmed overlay laid over a hidden product's thumbnail, with
 * its cancel button.
 */
public final class ThumbnailBlurViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView button;

    private ThumbnailBlurViewBinding(@NonNull View rootView, @NonNull TextView button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ThumbnailBlurViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is built detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThumbnailBlurViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.thumbnail_blur_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThumbnailBlurViewBinding bind(@NonNull View rootView) {
        int id;
        // id holds whichever lookup failed when the block is left by break.
        missingId: {
            id = R.id.button;
            TextView button = rootView.findViewById(id);
            if (button == null) break missingId;
            return new ThumbnailBlurViewBinding(rootView, button);
        }
        // Only the break leads here, and id still holds the button's id, which the message then
        // names.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
