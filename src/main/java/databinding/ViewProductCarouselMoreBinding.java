/*
 * Binds the ratio space and the title of the carousel's more cell. inflate adds the layout's views
 * into the given parent and then binds that parent. bind checks the space first and the title
 * second and wraps both, or throws naming the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dordedor.zigzag.R;

/**
 * Views of view_product_carousel_more: the ratio space that sizes the "more" cell and the button
 * text centred on it. The layout is a merge, so the parent it is inflated into is the root.
 */
public final class ViewProductCarouselMoreBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvTitle;

    private ViewProductCarouselMoreBinding(@NonNull View rootView, @NonNull Space space, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.space = space;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProductCarouselMoreBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent", before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null parent, which a merge layout needs.
        inflater.inflate(R.layout.view_product_carousel_more, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewProductCarouselMoreBinding bind(@NonNull View rootView) {
        int id = R.id.space;
        Space space = rootView.findViewById(id);
        if (space != null) {
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle != null) {
                return new ViewProductCarouselMoreBinding(rootView, space, tvTitle);
            }
        }
        // Reached when either lookup fails. id holds the space id if the space is missing, and the
        // title id otherwise.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
