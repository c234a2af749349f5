/*
 * Holds one shared query object whose text comes from the
 * query_get_ux_user_body_agreement_bottom_sheet string resource and which names
 * UxUserBodyAgreementBottomSheetFragment as its single dependency.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetUxUserBodyAgreementBottomSheet extends GraphResGraphQueries {

    @NotNull
    public static final GetUxUserBodyAgreementBottomSheet INSTANCE = new GetUxUserBodyAgreementBottomSheet();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE stays the only object and callers reach the query only through it.
     */
    private GetUxUserBodyAgreementBottomSheet() {
        super(R.string.query_get_ux_user_body_agreement_bottom_sheet, null, 2, null);
    }

    /**
     * Keeps the wider Set<GraphElements> return type even though it holds one element; setOf
     * returns a new read-only set on each call.
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(UxUserBodyAgreementBottomSheetFragment.INSTANCE);
    }
}
