/*
 * Single shared GraphResFragment object for the app exit popup skip view days notice string
 * resource, declaring the common text fragment and DefaultGraphFragment as its dependencies.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxAppExitPopupSkipViewDaysNoticeFragment extends GraphResFragment {
    @NotNull
    public static final UxAppExitPopupSkipViewDaysNoticeFragment INSTANCE = new UxAppExitPopupSkipViewDaysNoticeFragment();
    public static final int $stable = 8;

    private UxAppExitPopupSkipViewDaysNoticeFragment() {
        // Private, so INSTANCE is the only object and the resource id is fixed once at class load.
        super(R.string.fragment_ux_app_exit_popup_skip_view_days_notice, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // setOf keeps array order, so callers iterating the result meet the text fragment before
        // DefaultGraphFragment; the two are distinct, so the set has two entries.
        return SetsKt.setOf(new GraphFragment[]{UxCommonTextFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
    }
}
