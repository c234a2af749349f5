/*
 * Binds the single edit text layout to its EditText. bind needs edit_text_input under the root or
 * throws a NullPointerException with its resource name. inflate attaches the layout to a parent
 * and binds that parent as the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.view2.RootViewProvider;
import app.view2.ViewFinder;

import com.pelribex.design.R;

public final class SingleEditTextBinding implements RootViewProvider {
    @NonNull private final View rootView;
    @NonNull public final EditText input;

    private SingleEditTextBinding(@NonNull View rootView, @NonNull EditText input) {
        this.rootView = rootView;
        this.input = input;
    }

    @NonNull
    public static SingleEditTextBinding bind(@NonNull View rootView) {
        int id;

        String missingId;
        id = R.id.edit_text_input;
        EditText inputView = ViewFinder.findDescendantById(rootView, id);
        // With only one view there is no labeled block, so the missing id is reported directly
        // here.
        if (inputView == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new SingleEditTextBinding(rootView, inputView);
    }

    @NonNull
    public static SingleEditTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches to parent, so bind(parent) then finds the input beneath it.
        inflater.inflate(R.layout.single_edit_text, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
