/*
 * Holds an image and a text view, found by the thumbnail and caption ids, from a layout inflated
 * straight into a given parent. inflate adds the layout's views to parent and binds parent itself,
 * so getRoot returns the parent. bind checks image before text and reports the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.R2;

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    private ImageTextBinding(@NonNull View rootView, @NonNull ImageView image,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        int id;
        id = R2.Id.thumbnail;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R2.Id.caption;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                return new ImageTextBinding(rootView, image, text);
            }
        }
        // Reached with id still set to the failed lookup: thumbnail when the image is missing,
        // caption when only the text is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit check so a null parent fails with the message "parent" before any inflation
        // happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R2.Layout2.image_text, parent);
        return bind(parent);
    }
}
