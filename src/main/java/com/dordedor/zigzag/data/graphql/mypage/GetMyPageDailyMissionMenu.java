/*
 * Singleton query definition backed by query_my_page_daily_mission_menu. It declares two
 * dependencies: the daily mission card fragment and a text fragment.
 */
package com.dordedor.zigzag.data.graphql.mypage;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.AffCommonTextFragment;
import com.dordedor.zigzag.data.graphql.DailyMissionCardFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

/**
 * My Page daily-mission menu. Its dependencies are GraphResFragment types from
 * com.dordedor.zigzag.data.graphql.
 */
@StabilityInferred(parameters = 0)
public final class GetMyPageDailyMissionMenu extends GraphResGraphQueries {
    public static final int $stable;
    @NotNull
    public static final GetMyPageDailyMissionMenu INSTANCE = new GetMyPageDailyMissionMenu();

    static {
        $stable = 8;
    }

    /**
     * The private constructor keeps INSTANCE as the only object. Like every class here, it
     * forwards a resource id plus null, 2, null to its superclass.
     */
    private GetMyPageDailyMissionMenu() {
        super(R.string.query_my_page_daily_mission_menu, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphResFragment> getDependencies() {
        // The element type is GraphResFragment rather than GraphElements. The two-entry set is
        // rebuilt on each call.
        return SetsKt.setOf(new GraphResFragment[]{DailyMissionCardFragment.INSTANCE, AffCommonTextFragment.INSTANCE});
    }
}
