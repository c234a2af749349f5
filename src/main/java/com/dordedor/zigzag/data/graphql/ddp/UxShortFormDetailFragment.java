/*
 * Singleton fragment definition backed by the string resource fragment_ux_short_form_detail.
 * getDependencies lists five fragments covering text, goods card items, images, video and the
 * default fragment. UxShortFormDetailListFragment declares this class as its sole dependency.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxGoodsCardItemFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.data.graphql.UxCommonVideoFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxShortFormDetailFragment extends GraphResFragment {
    public static final int $stable;
    @NotNull
    public static final UxShortFormDetailFragment INSTANCE = new UxShortFormDetailFragment();

    static {
        $stable = 8;
    }

    private UxShortFormDetailFragment() {
        super(R.string.fragment_ux_short_form_detail, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // The declared element type is GraphFragment, narrower than the GraphElements used by the
        // other ddp fragments. A new five-entry set is created on each call.
        return SetsKt.setOf(new GraphFragment[]{UxCommonTextFragment.INSTANCE, UxGoodsCardItemFragment.INSTANCE, UxCommonImageFragment.INSTANCE, DefaultGraphFragment.INSTANCE, UxCommonVideoFragment.INSTANCE});
    }
}
