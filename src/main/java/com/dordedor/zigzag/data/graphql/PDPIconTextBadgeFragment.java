/*
 * Declares the icon-text badge fragment as a singleton keyed by its string resource. Its
 * dependency set combines color, border, text, image and image-size fragments. The set is built
 * from an array typed as GraphFragment, so each entry must be a GraphFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxImageSizeFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPIconTextBadgeFragment extends GraphResFragment {
    @NotNull
    public static final PDPIconTextBadgeFragment INSTANCE = new PDPIconTextBadgeFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private PDPIconTextBadgeFragment() {
        super(R.string.fragment_pdp_icon_text_badge, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // UxCommonBorderFragment has no import, so it must be this package's own class and not one
        // from shared_model. UxImageSizeFragment comes from the component query package.
        return SetsKt.setOf(new GraphFragment[]{UxCommonColorFragment.INSTANCE, UxCommonBorderFragment.INSTANCE, UxCommonTextFragment.INSTANCE, UxCommonImageFragment.INSTANCE, UxImageSizeFragment.INSTANCE});
    }
}
