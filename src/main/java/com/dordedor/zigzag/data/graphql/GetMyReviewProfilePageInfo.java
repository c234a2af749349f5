/*
 * Defines a shared GraphResGraphQueries definition from a string resource that declares three
 * review-related Ux fragments from this package as its dependencies.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetMyReviewProfilePageInfo extends GraphResGraphQueries {

    @NotNull
    public static final GetMyReviewProfilePageInfo INSTANCE = new GetMyReviewProfilePageInfo();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE is the only object.
     */
    private GetMyReviewProfilePageInfo() {
        super(R.string.query_get_my_review_profile_page_info, null, 2, null);
    }

    /**
     * Returns a new Set<GraphElements> on each call, iterating in argument order: the profile
     * extension first, then guide condition, then photo blur info.
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(UxReviewProfileExtensionFragment.INSTANCE, UxReviewGuideConditionFragment.INSTANCE, UxReviewPhotoBlurInfoFragment.INSTANCE);
    }
}
