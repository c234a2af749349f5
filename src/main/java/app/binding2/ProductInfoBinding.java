/*
 * Binds nine views of a product info layout: a divider, a FrameLayout container, an image, an
 * overlay, two Space views and three texts. inflate adds the layout's views straight into the
 * given parent and binds parent, which becomes the binding's root. bind looks the ids up one by
 * one and constructs the binding only when every one is found. The first miss stops the search and
 * is reported.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.R2;

public final class ProductInfoBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final View overlay;

    /**
     * Space views are bound too, so they are required: a layout without first_space or
     * second_space fails bind just as a missing text would.
     */
    @NonNull
    public final Space firstSpace;

    @NonNull
    public final Space secondSpace;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    private ProductInfoBinding(@NonNull View rootView, @NonNull View divider,
            @NonNull FrameLayout container, @NonNull ImageView image, @NonNull View overlay,
            @NonNull Space firstSpace, @NonNull Space secondSpace, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.divider = divider;
        this.container = container;
        this.image = image;
        this.overlay = overlay;
        this.firstSpace = firstSpace;
        this.secondSpace = secondSpace;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductInfoBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the exception names the first absent view. For
        // example, with divider, container and main_image present but overlay missing, id is
        // overlay and the five later ids are never checked.
        int id;
        id = R2.Id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = R2.Id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                // The image comes from the main_image id, and the texts below come from
                // primary_text, secondary_text and tertiary_text.
                id = R2.Id.main_image;
                ImageView image = ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = R2.Id.overlay;
                    View overlay = ViewBindings.findChildViewById(rootView, id);
                    if (overlay != null) {
                        id = R2.Id.first_space;
                        Space firstSpace = ViewBindings.findChildViewById(rootView, id);
                        if (firstSpace != null) {
                            id = R2.Id.second_space;
                            Space secondSpace = ViewBindings.findChildViewById(rootView, id);
                            if (secondSpace != null) {
                                id = R2.Id.primary_text;
                                TextView firstText = ViewBindings.findChildViewById(rootView, id);
                                if (firstText != null) {
                                    id = R2.Id.secondary_text;
                                    TextView secondText = ViewBindings.findChildViewById(rootView, id);
                                    if (secondText != null) {
                                        id = R2.Id.tertiary_text;
                                        TextView thirdText = ViewBindings.findChildViewById(rootView, id);
                                        if (thirdText != null) {
                                            // All nine lookups have succeeded at this point, so
                                            // every field of the binding is non-null.
                                            return new ProductInfoBinding(rootView, divider, container, image, overlay, firstSpace, secondSpace, firstText, secondText, thirdText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the id left over from the failed lookup, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent" instead of inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching to parent returns parent itself, so bind runs on parent and finds the inflated
        // views among its children.
        inflater.inflate(R2.Layout2.product_info, parent);
        return bind(parent);
    }
}
