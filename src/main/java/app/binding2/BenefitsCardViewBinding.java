/*
 * Binds the benefits card's four required views through nested null checks. Each lookup runs only
 * after the previous one succeeded, and the first miss falls through to a single throw naming that
 * view's resource. inflate adds the layout into a parent and binds the parent, so the root is the
 * caller's view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.R2;

/**
 * Holder for benefits_card_view: the image on top, the main title and sub title under it and the
 * button at the bottom.
 */
public final class BenefitsCardViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView mainTitle;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final Button button;

    /**
     * The constructor is private, so bind is the only way to build a binding. The final public
     * fields let callers read the views directly.
     */
    private BenefitsCardViewBinding(@NonNull View rootView, @NonNull ImageView ivImage, @NonNull TextView mainTitle, @NonNull TextView subTitle, @NonNull Button button) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.mainTitle = mainTitle;
        this.subTitle = subTitle;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BenefitsCardViewBinding bind(@NonNull View rootView) {
        // id keeps the last lookup, so the exception names the first missing view.
        int id;
        id = R2.Id.ivImage;
        ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
        if (ivImage != null) {
            id = R2.Id.mainTitle;
            TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
            if (mainTitle != null) {
                id = R2.Id.subTitle;
                TextView subTitle = ViewBindings.findChildViewById(rootView, id);
                if (subTitle != null) {
                    id = R2.Id.button;
                    Button button = ViewBindings.findChildViewById(rootView, id);
                    // This is the innermost check: only here are all four views known to be
                    // non-null, so this is the sole return path.
                    if (button != null) {
                        return new BenefitsCardViewBinding(rootView, ivImage, mainTitle, subTitle, button);
                    }
                }
            }
        }
        // Example: if the image and main title are found but the sub title is missing, id is left
        // at R2.Id.subTitle and the button is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BenefitsCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The layout is a <merge>: its views are attached into parent, and bind searches parent.
        if (parent == null) {
            // Java callers can ignore the NonNull annotation, so null is rejected here before
            // inflating.
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to parent because parent is non-null.
        inflater.inflate(R2.Layout2.benefits_card_view, parent);
        return bind(parent);
    }
}
