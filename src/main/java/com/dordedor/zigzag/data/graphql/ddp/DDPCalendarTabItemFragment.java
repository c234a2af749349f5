/*
 * Defines the shared fragment object for the calendar tab item resource and declares the common
 * color and text fragments as dependencies. DDPCalendarTabFragment lists it as its one dependency.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPCalendarTabItemFragment extends GraphResFragment {

    @NotNull
    public static final DDPCalendarTabItemFragment INSTANCE = new DDPCalendarTabItemFragment();

    public static final int $stable = 8;

    private DDPCalendarTabItemFragment() {
        super(R.string.fragment_ddp_calendar_tab_item, null, 2, null);
    }

    /**
     * The array is typed GraphFragment while the method returns a set of GraphElements. This
     * compiles only if GraphFragment is a GraphElements subtype, letting the array stand in for
     * the vararg of GraphElements.
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{UxCommonColorFragment.INSTANCE, UxCommonTextFragment.INSTANCE});
    }
}
