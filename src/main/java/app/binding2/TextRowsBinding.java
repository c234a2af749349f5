/*
 * Binds six text views, first_label through sixth_label, from a layout inflated directly into the
 * caller's parent. inflate attaches the views to parent and binds parent, so getRoot returns that
 * parent. bind searches the six ids in order and throws for the first one missing, so the binding
 * is all or nothing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.R2;

public final class TextRowsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Each label field maps to the id with the same ordinal: first_label to firstLabel, and so on
     * through sixth_label.
     */
    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final TextView fifthLabel;

    @NonNull
    public final TextView sixthLabel;

    private TextRowsBinding(@NonNull View rootView, @NonNull TextView firstLabel,
            @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
            @NonNull TextView fourthLabel, @NonNull TextView fifthLabel,
            @NonNull TextView sixthLabel) {
        this.rootView = rootView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextRowsBinding bind(@NonNull View rootView) {
        // Reassigned before each of the six lookups. If third_label is missing, id holds
        // third_label when the nested checks fall through, the fourth to sixth labels are skipped,
        // and the message names third_label.
        int id;
        id = R2.Id.first_label;
        TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
        if (firstLabel != null) {
            id = R2.Id.second_label;
            TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel != null) {
                id = R2.Id.third_label;
                TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
                if (thirdLabel != null) {
                    id = R2.Id.fourth_label;
                    TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
                    if (fourthLabel != null) {
                        id = R2.Id.fifth_label;
                        TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
                        if (fifthLabel != null) {
                            id = R2.Id.sixth_label;
                            TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
                            if (sixthLabel != null) {
                                // Only reached when all six lookups returned views.
                                return new TextRowsBinding(rootView, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, sixthLabel);
                            }
                        }
                    }
                }
            }
        }
        // The numeric id is turned into its resource name so the NullPointerException says which
        // label is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TextRowsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent with the message "parent" before inflating, since the layout needs
        // a parent to attach into.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R2.Layout2.text_rows, parent);
        return bind(parent);
    }
}
