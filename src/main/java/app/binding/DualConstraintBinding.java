/*
 * Binds a layout with two ConstraintLayouts and a TextView to typed fields. bind searches the root
 * for the ids in the order first, second, text, and throws a NullPointerException naming the first
 * missing one. inflate attaches the layout to a parent and binds with the parent as root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view2.RootViewProvider;
import app.view2.ViewFinder;

import com.pelribex.design.R;

public final class DualConstraintBinding implements RootViewProvider {
    @NonNull private final View rootView;
    @NonNull public final ConstraintLayout layout;
    /**
     * Holds the view found under dual_constraint_second, while layout holds dual_constraint_first.
     */
    @NonNull public final ConstraintLayout layout1;
    @NonNull public final TextView text;

    private DualConstraintBinding(@NonNull View rootView,
                                  @NonNull ConstraintLayout layout,
                                  @NonNull ConstraintLayout layout1,
                                  @NonNull TextView text) {
        this.rootView = rootView;
        this.layout = layout;
        this.layout1 = layout1;
        this.text = text;
    }

    @NonNull
    public static DualConstraintBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks straight to the error path and skips the remaining lookups, so
        // only the first missing id is ever reported.
        missingId: {
            id = R.id.dual_constraint_first;
            ConstraintLayout firstLayout = ViewFinder.findDescendantById(rootView, id);
            if (firstLayout == null) break missingId;

            id = R.id.dual_constraint_second;
            ConstraintLayout secondLayout = ViewFinder.findDescendantById(rootView, id);
            if (secondLayout == null) break missingId;

            id = R.id.dual_constraint_text;
            TextView textView = ViewFinder.findDescendantById(rootView, id);
            if (textView == null) break missingId;

            return new DualConstraintBinding(rootView, firstLayout, secondLayout, textView);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DualConstraintBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected before inflation, so nothing is inflated when this check
        // fails.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.dual_constraint, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
