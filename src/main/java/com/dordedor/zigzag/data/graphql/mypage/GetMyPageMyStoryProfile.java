/*
 * Singleton query definition backed by query_my_page_my_story_profile, depending only on
 * UxCommonTextFragment.
 */
package com.dordedor.zigzag.data.graphql.mypage;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetMyPageMyStoryProfile extends GraphResGraphQueries {
    public static final int $stable;
    @NotNull
    public static final GetMyPageMyStoryProfile INSTANCE = new GetMyPageMyStoryProfile();

    static {
        $stable = 8;
    }

    private GetMyPageMyStoryProfile() {
        super(R.string.query_my_page_my_story_profile, null, 2, null);
    }

    @Override
    @NotNull
    public Set<UxCommonTextFragment> getDependencies() {
        // The set's element type is UxCommonTextFragment, so adding any other fragment here would
        // also require widening the declared return type.
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE);
    }
}
