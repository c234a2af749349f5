package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dordedor.zigzag.R;

/**
 * View binding of view_onboarding_complete_noti_toast: the loading animation shown first and the
 * message that fades in once the toast has grown to fit it.
 */
public final class ViewOnboardingCompleteNotiToastBinding implements ViewBinding {
    @NonNull
    private final View root;

    @NonNull
    public final LottieAnimationView avLoading;

    @NonNull
    public final TextView tvMessage;

    private ViewOnboardingCompleteNotiToastBinding(@NonNull View root, @NonNull LottieAnimationView avLoading,
            @NonNull TextView tvMessage) {
        this.root = root;
        this.avLoading = avLoading;
        this.tvMessage = tvMessage;
    }

    /**
     * A missing view throws at once with the resource name of its id.
     */
    @NonNull
    public static ViewOnboardingCompleteNotiToastBinding bind(@NonNull View rootView) {
        int id = R.id.avLoading;
        LottieAnimationView avLoading = ViewBindings.findChildViewById(rootView, id);
        if (avLoading != null) {
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage != null) {
                return new ViewOnboardingCompleteNotiToastBinding(rootView, avLoading, tvMessage);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewOnboardingCompleteNotiToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout into parent when attachToParent is true; the binding's root is always
     * the layout's own root view.
     */
    @NonNull
    public static ViewOnboardingCompleteNotiToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_onboarding_complete_noti_toast, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
