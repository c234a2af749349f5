/*
 * Wraps a FrameLayout root that holds one image, found by the frame_image id. inflate creates the
 * layout unattached, can add it to a parent and binds the new root. TimeDealCardBinding also calls
 * bind directly on frame views it finds in its own layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.R2;

public final class ImageFrameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView image;

    private ImageFrameBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageFrameBinding bind(@NonNull View rootView) {
        int id;
        id = R2.Id.frame_image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            // The cast means bind only accepts a FrameLayout root; any other root type throws
            // ClassCastException even when the image exists.
            return new ImageFrameBinding((FrameLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is this layout's root. Adding it
        // to parent is left to the flag below, which needs a non-null parent.
        View root = inflater.inflate(R2.Layout2.image_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
