/*
 * Holds one shared query object whose text comes from the query_app_exit_popup string resource. It
 * names five fragments as dependencies: the common text, image and button fragments,
 * UxAppExitPopupSkipViewDaysNoticeFragment and DefaultGraphFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetUxAppExitPopupQuery extends GraphResGraphQueries {

    @NotNull
    public static final GetUxAppExitPopupQuery INSTANCE = new GetUxAppExitPopupQuery();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE stays the only object; the string resource id is the only value this
     * class supplies to the base.
     */
    private GetUxAppExitPopupQuery() {
        super(R.string.query_app_exit_popup, null, 2, null);
    }

    /**
     * Builds a new set on each call from the array, in the listed order; setOf drops repeats, so a
     * fragment listed twice would appear once.
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{UxCommonTextFragment.INSTANCE, UxCommonImageFragment.INSTANCE, UxCommonButtonFragment.INSTANCE, UxAppExitPopupSkipViewDaysNoticeFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
    }
}
