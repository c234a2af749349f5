/*
 * Singleton query definition backed by query_my_page_review_menu. Its one declared dependency is
 * UxReviewRewardRaffleFragment, typed as a Set<GraphElements>.
 */
package com.dordedor.zigzag.data.graphql.mypage;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries;
import com.dordedor.zigzag.data.graphql.UxReviewRewardRaffleFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetMyPageReviewMenu extends GraphResGraphQueries {
    public static final int $stable;
    @NotNull
    public static final GetMyPageReviewMenu INSTANCE = new GetMyPageReviewMenu();

    static {
        $stable = 8;
    }

    private GetMyPageReviewMenu() {
        super(R.string.query_my_page_review_menu, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // A new single-entry set is returned on every call. The raffle fragment's own
        // dependencies, if any, are not repeated here.
        return SetsKt.setOf(UxReviewRewardRaffleFragment.INSTANCE);
    }
}
