/*
 * Defines the ShopUxLiveAlarmButtonBottomSheet fragment, made wholly of spread objects: three
 * texts, a main image, two buttons and ubl. getDependencies lists each distinct spread fragment
 * once.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxLiveAlarmButtonBottomSheetFragment extends GraphFragment {

    @NotNull
    public static final ShopUxLiveAlarmButtonBottomSheetFragment INSTANCE = new ShopUxLiveAlarmButtonBottomSheetFragment();

    public static final int $stable = 8;

    private ShopUxLiveAlarmButtonBottomSheetFragment() {
        super("fragment ShopUxLiveAlarmButtonBottomSheet on ShopUxLiveAlarmButtonBottomSheet { main_title { ...ShopUxCommonText } sub_title { ...ShopUxCommonText } main_image { ...ShopUxCommonImage } description { ...ShopUxCommonText } cancel_button { ...ShopUxCommonButton } confirm_button { ...ShopUxCommonButton } ubl { ...ShopUxUBL } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Seven spreads collapse to four entries, because main_title, sub_title and description
        // share ShopUxCommonText and cancel_button and confirm_button share ShopUxCommonButton;
        // the set keeps one copy of each.
        return SetsKt.setOf(new GraphFragment[]{ShopUxCommonTextFragment.INSTANCE, ShopUxCommonImageFragment.INSTANCE, ShopUxCommonButtonFragment.INSTANCE, ShopUxUBLFragment.INSTANCE});
    }
}
