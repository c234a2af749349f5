package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dordedor.zigzag.R;

/**
 * Views of sorting_view: the left label and the right (sorting) label with its indicator. The
 * layout is a merge, so the parent it is inflated into is the root.
 */
public final class SortingViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView leftLabel;
    @NonNull
    public final TextView rightLabel;

    private SortingViewBinding(@NonNull View rootView, @NonNull TextView leftLabel, @NonNull TextView rightLabel) {
        this.rootView = rootView;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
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
    public static SortingViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.sorting_view, parent);
        return bind(parent);
    }

    @NonNull
    public static SortingViewBinding bind(@NonNull View rootView) {
        int id;
        // id holds whichever lookup failed when the block is left by break.
        missingId: {
            id = R.id.leftLabel;
            TextView leftLabel = rootView.findViewById(id);
            if (leftLabel == null) break missingId;
            id = R.id.rightLabel;
            TextView rightLabel = rootView.findViewById(id);
            if (rightLabel == null) break missingId;
            return new SortingViewBinding(rootView, leftLabel, rightLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
