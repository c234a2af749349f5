/*
 * Singleton GraphQL fragment for a talk lounge category, bound to the
 * fragment_talk_lounge_category resource id, with no dependency override and no members beyond the
 * shared instance.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TalkLoungeCategoryFragment extends GraphResFragment {

    @NotNull
    public static final TalkLoungeCategoryFragment INSTANCE = new TalkLoungeCategoryFragment();
    public static final int $stable = 8;

    private TalkLoungeCategoryFragment() {
        super(R.string.fragment_talk_lounge_category, null, 2, null);
    }
}
