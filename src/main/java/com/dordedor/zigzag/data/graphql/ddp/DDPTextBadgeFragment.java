/*
 * Singleton descriptor for a text badge fragment. Its dependencies are the shared color and shared
 * text fragments, and its set is typed as GraphElements rather than GraphFragment.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPTextBadgeFragment extends GraphResFragment {
    @NotNull public static final DDPTextBadgeFragment INSTANCE = new DDPTextBadgeFragment();
    public static final int $stable = 8;

    private DDPTextBadgeFragment() {
        super(R.string.fragment_ddp_text_badge, null, 2, null);
    }

    /**
     * The GraphElements element type matches UxGradientColorFragment and
     * UxGradientColorItemFragment, while most siblings here return GraphFragment sets. Any entry
     * added here must therefore be a GraphElements value.
     */
    @Override
    @NotNull public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(
            UxCommonColorFragment.INSTANCE,
            UxCommonTextFragment.INSTANCE
        );
    }
}
