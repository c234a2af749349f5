/*
 * Singleton descriptor for a recommended shop card, listed by DDPRecommendShopListFragment. Its
 * getDependencies gathers five fragments: the recommended product fragment from this package, the
 * shop style fragment from the component query package, and shared color, image and shop card item
 * fragments.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.DDPShopStyleFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxShopCardItemFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPRecommendedShopCardFragment extends GraphResFragment {
    @NotNull public static final DDPRecommendedShopCardFragment INSTANCE = new DDPRecommendedShopCardFragment();
    public static final int $stable = 8;

    private DDPRecommendedShopCardFragment() {
        super(R.string.fragment_ddp_recommended_shop_card, null, 2, null);
    }

    @Override
    @NotNull public Set<GraphFragment> getDependencies() {
        // Only direct dependencies are named here. DDPRecommendProductFragment does not override
        // getDependencies, so this entry adds no further fragments of its own from this package.
        return SetsKt.setOf(
            DDPRecommendProductFragment.INSTANCE,
            UxCommonColorFragment.INSTANCE,
            UxCommonImageFragment.INSTANCE,
            DDPShopStyleFragment.INSTANCE,
            UxShopCardItemFragment.INSTANCE
        );
    }
}
