package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.R2;

/**
 * Holder for text_and_more_button_view: the title, the count next to it and the sub text button at the end.
 */
public final class TextAndMoreButtonViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView subText;

    private TextAndMoreButtonViewBinding(@NonNull View rootView, @NonNull TextView title, @NonNull TextView count, @NonNull TextView subText) {
        this.rootView = rootView;
        this.title = title;
        this.count = count;
        this.subText = subText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextAndMoreButtonViewBinding bind(@NonNull View rootView) {
        // id keeps the last lookup, so the exception names the first missing view.
        int id;
        id = R2.Id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R2.Id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count != null) {
                id = R2.Id.subText;
                TextView subText = ViewBindings.findChildViewById(rootView, id);
                if (subText != null) {
                    return new TextAndMoreButtonViewBinding(rootView, title, count, subText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TextAndMoreButtonViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The layout is a <merge>: its views are attached into parent, and bind searches parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R2.Layout2.text_and_more_button_view, parent);
        return bind(parent);
    }
}
