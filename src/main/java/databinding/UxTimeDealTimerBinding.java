/*
 * Binds the six digit views of the countdown layout to their root. inflate builds the tree and
 * passes its root to bind. bind looks each digit up by id in a fixed order and fills an immutable
 * holder with all six, or throws as soon as one is absent. The public final fields let callers
 * write each digit's text directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordedor.zigzag.R;

/**
 * Views of ux_time_deal_timer: the six single digits of an HH:MM:SS countdown, two per unit, tens
 * first.
 */
public final class UxTimeDealTimerBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView tvHours0;
    @NonNull
    public final TextView tvHours1;
    @NonNull
    public final TextView tvMinutes0;
    @NonNull
    public final TextView tvMinutes1;
    @NonNull
    public final TextView tvSeconds0;
    @NonNull
    public final TextView tvSeconds1;

    private UxTimeDealTimerBinding(@NonNull View rootView, @NonNull TextView tvHours0, @NonNull TextView tvHours1,
            @NonNull TextView tvMinutes0, @NonNull TextView tvMinutes1, @NonNull TextView tvSeconds0,
            @NonNull TextView tvSeconds1) {
        this.rootView = rootView;
        this.tvHours0 = tvHours0;
        this.tvHours1 = tvHours1;
        this.tvMinutes0 = tvMinutes0;
        this.tvMinutes1 = tvMinutes1;
        this.tvSeconds0 = tvSeconds0;
        this.tvSeconds1 = tvSeconds1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UxTimeDealTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UxTimeDealTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends layout params here. The root is added below when attachToParent is
        // set, so bind sees the same tree either way.
        View root = inflater.inflate(R.layout.ux_time_deal_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UxTimeDealTimerBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it names the first view not found.
        // For example, if tvMinutes0 is absent, both hour lookups pass and id becomes
        // R.id.tvMinutes0. The break then skips the seconds lookups, and the message names
        // tvMinutes0.
        int id;
        // id holds whichever lookup failed when the block is left by break.
        missingId: {
            id = R.id.tvHours0;
            TextView tvHours0 = rootView.findViewById(id);
            if (tvHours0 == null) break missingId;
            id = R.id.tvHours1;
            TextView tvHours1 = rootView.findViewById(id);
            if (tvHours1 == null) break missingId;
            id = R.id.tvMinutes0;
            TextView tvMinutes0 = rootView.findViewById(id);
            if (tvMinutes0 == null) break missingId;
            id = R.id.tvMinutes1;
            TextView tvMinutes1 = rootView.findViewById(id);
            if (tvMinutes1 == null) break missingId;
            id = R.id.tvSeconds0;
            TextView tvSeconds0 = rootView.findViewById(id);
            if (tvSeconds0 == null) break missingId;
            id = R.id.tvSeconds1;
            TextView tvSeconds1 = rootView.findViewById(id);
            if (tvSeconds1 == null) break missingId;
            // Reached only when all six lookups returned views, so no field of the holder is null.
            return new UxTimeDealTimerBinding(rootView, tvHours0, tvHours1, tvMinutes0, tvMinutes1, tvSeconds0,
                    tvSeconds1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
