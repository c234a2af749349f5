/*
 * Singleton graph fragment built from one string resource that declares the shared button, text
 * and color fragments as its dependencies. PDPBottomGroupFragment lists this class, so these three
 * are reached again one level up.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPBottomButtonFragment extends GraphResFragment {
    public static final int $stable;

    @NotNull
    public static final PDPBottomButtonFragment INSTANCE = new PDPBottomButtonFragment();

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Each call builds a new read-only set in listing order. Because the array is typed
        // GraphFragment[], every entry must be a GraphFragment.
        return SetsKt.setOf(new GraphFragment[]{UxCommonButtonFragment.INSTANCE, UxCommonTextFragment.INSTANCE,
                UxCommonColorFragment.INSTANCE});
    }

    private PDPBottomButtonFragment() {
        super(R.string.fragment_pdp_bottom_button, null, 2, null);
    }

    static {
        $stable = 8;
    }
}
