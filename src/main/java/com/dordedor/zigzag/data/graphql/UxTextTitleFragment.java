/*
 * Holds the one shared instance of a fragment defined solely by its string resource, with no
 * dependency override.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxTextTitleFragment extends GraphResFragment {

    @NotNull
    public static final UxTextTitleFragment INSTANCE = new UxTextTitleFragment();
    public static final int $stable = 8;

    private UxTextTitleFragment() {
        super(com.dordedor.zigzag.R.string.fragment_ux_text_title, null, 2, null);
    }
}
