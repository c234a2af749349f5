/*
 * Provides one shared GraphResGraphQueries definition from the
 * mutation_check_product_review_user_account_warning resource and keeps the base class's
 * dependencies, since none are overridden here.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CheckProductReviewUserAccountWarning extends GraphResGraphQueries {

    @NotNull
    public static final CheckProductReviewUserAccountWarning INSTANCE = new CheckProductReviewUserAccountWarning();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE is the only object.
     */
    private CheckProductReviewUserAccountWarning() {
        super(R.string.mutation_check_product_review_user_account_warning, null, 2, null);
    }
}
