/*
 * Placeholder model for a vertical-group skeleton on the product page, told apart only by its
 * position. Kotlin data-class members give it value semantics: equals and hashCode look at
 * position alone, and copy builds a fresh instance. The layout resource is fixed in the
 * constructor and is never compared.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.vertical_group;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.BaseCoroutineComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class VerticalGroupSkeletonUiModel extends BaseCoroutineComponent {
    private final int position;
    private final int layoutRes;
    public static final int STABLE_PARAMETERS = 8;

    public VerticalGroupSkeletonUiModel(int position) {
        this.position = position;
        // Every instance gets the same skeleton layout, whatever its position.
        this.layoutRes = R.layout.view_pdp_component_vertical_group_skeleton;
    }

    // Default-argument bridge for copy(): bit 0 of the mask keeps the current position.
    public static VerticalGroupSkeletonUiModel copy$default(VerticalGroupSkeletonUiModel verticalGroupSkeletonUiModel, int position, int mask, Object marker) {
        if ((mask & 1) != 0) {
            position = verticalGroupSkeletonUiModel.position;
        }
        return verticalGroupSkeletonUiModel.copy(position);
    }

    /**
     * Returns position so that Kotlin destructuring can read it.
     */
    public final int component1() {
        return this.position;
    }

    @NotNull
    public final VerticalGroupSkeletonUiModel copy(int position) {
        return new VerticalGroupSkeletonUiModel(position);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalGroupSkeletonUiModel)) {
            return false;
        }
        // layoutRes is left out because it is identical for every instance, so two skeletons at
        // the same position are equal.
        return this.position == ((VerticalGroupSkeletonUiModel) obj).position;
    }

    public final int getPosition() {
        return this.position;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal positions give equal hashes, which hashed collections require.
        return Integer.hashCode(this.position);
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    @NotNull
    public String toString() {
        // The printed name differs from the class name, so a search of logs has to use this label.
        return "PDPVerticalGroupSkeletonUIModel(position=" + this.position + ')';
    }
}
