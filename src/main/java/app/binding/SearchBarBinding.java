/*
 * Binds a search bar layout: an EditText exposed as etContents and two AppCompatImageViews as
 * ivLeftIcon and ivRightIcon. bind looks up the input, left icon and right icon in that order and
 * throws a NullPointerException naming the first id not found. inflate attaches the layout to a
 * parent and binds from the parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.view2.RootViewProvider;
import app.view2.ViewFinder;

import com.pelribex.design.R;

public final class SearchBarBinding implements RootViewProvider {
    @NonNull private final View rootView;
    @NonNull public final EditText etContents;
    @NonNull public final AppCompatImageView ivLeftIcon;
    @NonNull public final AppCompatImageView ivRightIcon;

    /**
     * The parameters input, leftIcon and rightIcon are stored as etContents, ivLeftIcon and
     * ivRightIcon.
     */
    private SearchBarBinding(@NonNull View rootView,
                             @NonNull EditText input,
                             @NonNull AppCompatImageView leftIcon,
                             @NonNull AppCompatImageView rightIcon) {
        this.rootView = rootView;
        this.etContents = input;
        this.ivLeftIcon = leftIcon;
        this.ivRightIcon = rightIcon;
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View rootView) {
        int id;
        // If the input is present but neither icon is, the checks stop at search_left_icon, and
        // that is the name placed in the message.
        missingId: {
            id = R.id.search_input;
            EditText inputView = ViewFinder.findDescendantById(rootView, id);
            if (inputView == null) break missingId;

            id = R.id.search_left_icon;
            AppCompatImageView leftIconView = ViewFinder.findDescendantById(rootView, id);
            if (leftIconView == null) break missingId;

            id = R.id.search_right_icon;
            AppCompatImageView rightIconView = ViewFinder.findDescendantById(rootView, id);
            if (rightIconView == null) break missingId;

            return new SearchBarBinding(rootView, inputView, leftIconView, rightIconView);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This attaches the search bar to parent and returns parent, so the binding's root is
        // parent.
        inflater.inflate(R.layout.search_bar, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
