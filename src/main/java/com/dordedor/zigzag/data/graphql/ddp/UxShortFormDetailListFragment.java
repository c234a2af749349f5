/*
 * Singleton fragment definition backed by fragment_ux_short_form_detail_list. Its only dependency
 * is UxShortFormDetailFragment, and that fragment's own getDependencies supplies the text, image,
 * goods card, video and default fragments.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxShortFormDetailListFragment extends GraphResFragment {
    public static final int $stable;
    @NotNull
    public static final UxShortFormDetailListFragment INSTANCE = new UxShortFormDetailListFragment();

    static {
        $stable = 8;
    }

    private UxShortFormDetailListFragment() {
        super(R.string.fragment_ux_short_form_detail_list, null, 2, null);
    }

    @Override
    @NotNull
    public Set<UxShortFormDetailFragment> getDependencies() {
        // The element type is narrowed to UxShortFormDetailFragment itself, so this set can hold
        // nothing else.
        return SetsKt.setOf(UxShortFormDetailFragment.INSTANCE);
    }
}
