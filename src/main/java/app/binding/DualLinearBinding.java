/*
 * Binds a layout with two LinearLayouts to firstLayout and secondLayout. bind requires both ids
 * under the root and throws naming the first one missing. inflate attaches the layout to a parent,
 * which then serves as the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.view2.RootViewProvider;
import app.view2.ViewFinder;

import com.pelribex.design.R;

public final class DualLinearBinding implements RootViewProvider {
    @NonNull private final View rootView;
    @NonNull public final LinearLayout firstLayout;
    @NonNull public final LinearLayout secondLayout;

    /**
     * The key parameter is stored as firstLayout and value as secondLayout, matching the
     * dual_linear_first and dual_linear_second lookups in bind.
     */
    private DualLinearBinding(@NonNull View rootView,
                              @NonNull LinearLayout key,
                              @NonNull LinearLayout value) {
        this.rootView = rootView;
        this.firstLayout = key;
        this.secondLayout = value;
    }

    @NonNull
    public static DualLinearBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dual_linear_first;
            LinearLayout key = ViewFinder.findDescendantById(rootView, id);
            if (key == null) break missingId;

            id = R.id.dual_linear_second;
            LinearLayout value = ViewFinder.findDescendantById(rootView, id);
            if (value == null) break missingId;

            return new DualLinearBinding(rootView, key, value);
        }

        // Reached only through a break, when id is the one whose lookup returned null; for
        // example, dual_linear_second if only the first layout exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DualLinearBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.dual_linear, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
