/*
 * Binds the barrier card layout to typed fields. bind looks up each required child of a root view
 * by id and fails with a NullPointerException naming the first one missing. inflate adds the
 * layout to a parent and binds against that parent, which getRoot then returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;

import app.view2.RootViewProvider;
import app.view2.ViewFinder;

import com.pelribex.design.R;

public final class BarrierCardBinding implements RootViewProvider {
    @NonNull private final View rootView;
    @NonNull public final Barrier barrier;
    @NonNull public final ImageView icon;
    @NonNull public final LinearLayout layout;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;

    private BarrierCardBinding(@NonNull View rootView,
                               @NonNull Barrier barrier,
                               @NonNull ImageView icon,
                               @NonNull LinearLayout layout,
                               @NonNull TextView title,
                               @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.icon = icon;
        this.layout = layout;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public static BarrierCardBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress so that, after a break, the error can name the
        // view that was not found.
        int id;
        // Any null lookup breaks out of this block past the return. Lookups run in field order, so
        // if both icon and title are missing, the message names the icon.
        missingId: {
            id = R.id.barrier;
            Barrier barrierView = ViewFinder.findDescendantById(rootView, id);
            if (barrierView == null) break missingId;

            id = R.id.barrier_card_icon;
            ImageView iconView = ViewFinder.findDescendantById(rootView, id);
            if (iconView == null) break missingId;

            id = R.id.barrier_card_layout;
            LinearLayout layoutView = ViewFinder.findDescendantById(rootView, id);
            if (layoutView == null) break missingId;

            id = R.id.barrier_card_title;
            TextView titleView = ViewFinder.findDescendantById(rootView, id);
            if (titleView == null) break missingId;

            id = R.id.barrier_card_subtitle;
            TextView subtitleView = ViewFinder.findDescendantById(rootView, id);
            if (subtitleView == null) break missingId;

            return new BarrierCardBinding(rootView, barrierView, iconView, layoutView, titleView, subtitleView);
        }

        // Resolves the int id to its resource name, so the message shows a name such as
        // barrier_card_subtitle rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BarrierCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument form attaches the inflated views to parent and returns parent, so
        // binding against parent finds them.
        inflater.inflate(R.layout.barrier_card, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
