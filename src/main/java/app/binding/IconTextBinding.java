/*
 * Binds an icon and a label from the icon text layout. bind finds the icon and then the label
 * under a root view, failing with a NullPointerException that names the first absent id. inflate
 * attaches the layout to a parent and binds from there.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.view2.RootViewProvider;
import app.view2.ViewFinder;

import com.pelribex.design.R;

public final class IconTextBinding implements RootViewProvider {
    @NonNull private final View rootView;
    @NonNull public final ImageView icon;
    @NonNull public final TextView label;

    private IconTextBinding(@NonNull View rootView,
                            @NonNull ImageView icon,
                            @NonNull TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public static IconTextBinding bind(@NonNull View rootView) {
        int id;
        // The icon is looked up first, so a layout lacking both views reports icon_text_icon.
        missingId: {
            id = R.id.icon_text_icon;
            ImageView iconView = ViewFinder.findDescendantById(rootView, id);
            if (iconView == null) break missingId;

            id = R.id.icon_text_label;
            TextView labelView = ViewFinder.findDescendantById(rootView, id);
            if (labelView == null) break missingId;

            return new IconTextBinding(rootView, iconView, labelView);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This call attaches the views to parent, so the returned binding's root is parent rather
        // than the inflated layout's own top view.
        inflater.inflate(R.layout.icon_text, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
