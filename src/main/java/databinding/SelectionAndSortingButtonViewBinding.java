package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dordedor.zigzag.R;

/**
 * Views of selection_and_sorting_button_view: the title, its badge, the description with its
 * leading icon, and the update icon (the tooltip anchor). The layout is a merge, so the parent it
 * is inflated into is the root.
 */
public final class SelectionAndSortingButtonViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvBadge;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final ImageView ivUpdated;

    private SelectionAndSortingButtonViewBinding(@NonNull View rootView, @NonNull TextView tvTitle, @NonNull TextView tvBadge, @NonNull TextView tvDescription, @NonNull ImageView ivUpdated) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvBadge = tvBadge;
        this.tvDescription = tvDescription;
        this.ivUpdated = ivUpdated;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The layout is a merge: its views are added to parent, and parent becomes the root.
     */
    @NonNull
    public static SelectionAndSortingButtonViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.selection_and_sorting_button_view, parent);
        return bind(parent);
    }

    @NonNull
    public static SelectionAndSortingButtonViewBinding bind(@NonNull View rootView) {
        int id;
        // id holds whichever lookup failed when the block is left by break.
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) break missingId;
            id = R.id.tvBadge;
            TextView tvBadge = rootView.findViewById(id);
            if (tvBadge == null) break missingId;
            id = R.id.tvDescription;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) break missingId;
            id = R.id.ivUpdated;
            ImageView ivUpdated = rootView.findViewById(id);
            if (ivUpdated == null) break missingId;
            return new SelectionAndSortingButtonViewBinding(rootView, tvTitle, tvBadge, tvDescription, ivUpdated);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
