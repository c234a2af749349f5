/*
 * Singleton query definition backed by query_my_page_segment. It has the widest dependency list
 * among the My Page queries here: image URL, text, border, color, icon-text badge and default
 * fragments.
 */
package com.dordedor.zigzag.data.graphql.mypage;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxIconTextBadgeComponentFragment;
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries;
import com.dordedor.zigzag.data.graphql.UxCommonBorderFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageUrlFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetMyPageSegmentMenu extends GraphResGraphQueries {
    public static final int $stable;
    @NotNull
    public static final GetMyPageSegmentMenu INSTANCE = new GetMyPageSegmentMenu();

    static {
        $stable = 8;
    }

    private GetMyPageSegmentMenu() {
        super(R.string.query_my_page_segment, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Six distinct singletons go into the array, so the resulting set has six entries. The
        // array is typed GraphFragment[] while the method returns Set<GraphElements>, so each
        // entry added here must be a GraphFragment.
        return SetsKt.setOf(new GraphFragment[]{UxCommonImageUrlFragment.INSTANCE, UxCommonTextFragment.INSTANCE, UxCommonBorderFragment.INSTANCE, UxCommonColorFragment.INSTANCE, UxIconTextBadgeComponentFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
    }
}
