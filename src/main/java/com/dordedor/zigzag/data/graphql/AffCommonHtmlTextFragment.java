/*
 * Provides one shared GraphResFragment from the fragment_aff_common_html_text resource;
 * AffCommonTextFragment names this INSTANCE as one of its dependencies.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class AffCommonHtmlTextFragment extends GraphResFragment {

    @NotNull
    public static final AffCommonHtmlTextFragment INSTANCE = new AffCommonHtmlTextFragment();
    public static final int $stable = 8;

    /**
     * Private, so identity comparisons against INSTANCE always hold.
     */
    private AffCommonHtmlTextFragment() {
        super(R.string.fragment_aff_common_html_text, null, 2, null);
    }
}
