/*
 * Singleton GraphQL fragment for a talk lounge info link, tied to the
 * fragment_talk_lounge_info_link resource and depending only on the common text fragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TalkLoungeInfoLinkFragment extends GraphResFragment {

    @NotNull
    public static final TalkLoungeInfoLinkFragment INSTANCE = new TalkLoungeInfoLinkFragment();
    public static final int $stable = 8;

    private TalkLoungeInfoLinkFragment() {
        super(R.string.fragment_talk_lounge_info_link, null, 2, null);
    }

    @Override
    @NotNull
    public Set<TalkLoungeCommonTextFragment> getDependencies() {
        // The override narrows the return type to Set<TalkLoungeCommonTextFragment>, matching its
        // single element.
        return SetsKt.setOf(TalkLoungeCommonTextFragment.INSTANCE);
    }
}
