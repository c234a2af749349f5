/*
 * Keeps the only instance of a fragment tied to a string resource. It depends on the shared text
 * fragment and a background text-button fragment from this package.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxUserBodyAgreementBottomSheetFragment extends GraphResFragment {

    @NotNull
    public static final UxUserBodyAgreementBottomSheetFragment INSTANCE = new UxUserBodyAgreementBottomSheetFragment();
    public static final int $stable = 8;

    private UxUserBodyAgreementBottomSheetFragment() {
        super(com.dordedor.zigzag.R.string.fragment_ux_user_body_agreement_bottom_sheet, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // Built anew on each call, with the text fragment iterated first.
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE, UxBackgroundCommonTextButtonFragment.INSTANCE);
    }
}
