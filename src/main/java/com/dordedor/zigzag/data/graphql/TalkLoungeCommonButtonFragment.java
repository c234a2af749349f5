/*
 * Singleton GraphQL fragment for a talk lounge button, tied to the
 * fragment_talk_lounge_common_button resource and depending on the common text and common image
 * fragments.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TalkLoungeCommonButtonFragment extends GraphResFragment {

    @NotNull
    public static final TalkLoungeCommonButtonFragment INSTANCE = new TalkLoungeCommonButtonFragment();
    public static final int $stable = 8;

    private TalkLoungeCommonButtonFragment() {
        super(R.string.fragment_talk_lounge_common_button, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphResFragment> getDependencies() {
        // Neither dependency overrides getDependencies; TalkLoungeInfoComponentFragment names this
        // button alongside those same two.
        return SetsKt.setOf(new GraphResFragment[]{TalkLoungeCommonTextFragment.INSTANCE, TalkLoungeCommonImageFragment.INSTANCE});
    }
}
