/*
 * Binds the text only layout's single TextView. bind requires text_only_text under the root and
 * otherwise throws a NullPointerException naming it. inflate attaches the layout to a non-null
 * parent and binds that parent, which getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.view2.RootViewProvider;
import app.view2.ViewFinder;

import com.pelribex.design.R;

public final class TextOnlyBinding implements RootViewProvider {
    @NonNull private final View rootView;
    @NonNull public final TextView text;

    private TextOnlyBinding(@NonNull View rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @NonNull
    public static TextOnlyBinding bind(@NonNull View rootView) {
        int id;

        String missingId;
        id = R.id.text_only_text;
        TextView text = ViewFinder.findDescendantById(rootView, id);
        // getResourceName turns the int id into its full resource name for the message.
        if (text == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TextOnlyBinding(rootView, text);
    }

    @NonNull
    public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails with the message parent before any layout is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.text_only, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
