/*
 * Binds the constraint card layout to typed fields for its container, five images and title text.
 * bind searches a root view for each id in a fixed order and stops at the first one not found,
 * throwing a NullPointerException with that id's resource name. inflate attaches the layout to a
 * parent and binds from that parent, which getRoot then returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view2.RootViewProvider;
import app.view2.ViewFinder;

import com.pelribex.design.R;

/**
 * Instances come only from bind or inflate, since the constructor is private, so every field holds
 * a view that was found.
 */
public final class ConstraintCardBinding implements RootViewProvider {
    @NonNull private final View rootView;
    @NonNull public final ConstraintLayout layout;
    @NonNull public final ImageView imageView1;
    @NonNull public final ImageView imageView2;
    @NonNull public final ImageView imageView3;
    @NonNull public final ImageView imageView4;
    @NonNull public final ImageView imageView5;
    @NonNull public final TextView titleText;

    private ConstraintCardBinding(@NonNull View rootView,
                                  @NonNull ConstraintLayout layout,
                                  @NonNull ImageView imageView1,
                                  @NonNull ImageView imageView2,
                                  @NonNull ImageView imageView3,
                                  @NonNull ImageView imageView4,
                                  @NonNull ImageView imageView5,
                                  @NonNull TextView titleText) {
        this.rootView = rootView;
        this.layout = layout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.titleText = titleText;
    }

    @NonNull
    public static ConstraintCardBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup leave with a single break while id still holds
        // the id that failed. For example, if card_image_3 is absent, the first two images are
        // found, id is left at card_image_3, and that name ends up in the message.
        missingId: {
            id = R.id.card_layout;
            ConstraintLayout constraintLayout = ViewFinder.findDescendantById(rootView, id);
            if (constraintLayout == null) break missingId;

            id = R.id.card_image_1;
            ImageView imageView1 = ViewFinder.findDescendantById(rootView, id);
            if (imageView1 == null) break missingId;

            id = R.id.card_image_2;
            ImageView imageView2 = ViewFinder.findDescendantById(rootView, id);
            if (imageView2 == null) break missingId;

            id = R.id.card_image_3;
            ImageView imageView3 = ViewFinder.findDescendantById(rootView, id);
            if (imageView3 == null) break missingId;

            id = R.id.card_image_4;
            ImageView imageView4 = ViewFinder.findDescendantById(rootView, id);
            if (imageView4 == null) break missingId;

            id = R.id.card_image_5;
            ImageView imageView5 = ViewFinder.findDescendantById(rootView, id);
            if (imageView5 == null) break missingId;

            id = R.id.title_text;
            TextView titleText = ViewFinder.findDescendantById(rootView, id);
            if (titleText == null) break missingId;

            return new ConstraintCardBinding(rootView, constraintLayout, imageView1, imageView2, imageView3, imageView4, imageView5, titleText);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ConstraintCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with a NullPointerException whose message is parent, before any
        // inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.constraint_card, parent);
        // bind receives parent, not the inflated layout's top view, so getRoot returns the parent
        // that now holds the card.
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
