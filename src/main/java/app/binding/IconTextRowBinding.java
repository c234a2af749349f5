/*
 * Binds the icon and text of the icon text row layout to typed fields. bind requires both under
 * the root and names the first missing id in a NullPointerException. inflate attaches the layout
 * to a parent and binds against it, so getRoot returns the parent.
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

public final class IconTextRowBinding implements RootViewProvider {
    @NonNull private final View rootView;
    @NonNull public final ImageView icon;
    @NonNull public final TextView text;

    private IconTextRowBinding(@NonNull View rootView,
                               @NonNull ImageView icon,
                               @NonNull TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @NonNull
    public static IconTextRowBinding bind(@NonNull View rootView) {
        int id;
        // id holds the lookup in progress, so after a break it names exactly the view that
        // returned null; for example, icon_text_row_text when only the icon is present.
        missingId: {
            id = R.id.icon_text_row_icon;
            ImageView iconView = ViewFinder.findDescendantById(rootView, id);
            if (iconView == null) break missingId;

            id = R.id.icon_text_row_text;
            TextView textView = ViewFinder.findDescendantById(rootView, id);
            if (textView == null) break missingId;

            return new IconTextRowBinding(rootView, iconView, textView);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IconTextRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejects a null parent up front, since bind needs the views attached under it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.icon_text_row, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
