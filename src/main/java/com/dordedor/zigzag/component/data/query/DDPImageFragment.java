/*
 * Defines, as a single shared instance, the GraphQL fragment that reads a DdpImage's url and
 * webp_url; it spreads nothing, so it overrides no dependencies.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPImageFragment extends GraphFragment {
    @NotNull
    public static final DDPImageFragment INSTANCE = new DDPImageFragment();
    public static final int $stable = 8;
    
    /**
     * Private, so INSTANCE, created when the class loads, is the only object.
     */
    private DDPImageFragment() {
        super("fragment DDPImage on DdpImage { url webp_url }");
    }
}
