/*
 * Singleton component whose only override supplies the fixed view_pdp_empty_recommend layout
 * through getLayoutRes; the private constructor keeps INSTANCE the sole object, and every other
 * behaviour is inherited from BaseCoroutineComponent.
 */
package recommend;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import com.dordedor.zigzag.presentation.ui.pdp.component.BaseCoroutineComponent;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class EmptyRecommendComponent extends BaseCoroutineComponent {

    @NotNull
    public static final EmptyRecommendComponent INSTANCE = new EmptyRecommendComponent();

    private static final int EMPTY_RECOMMEND_LAYOUT = R.layout.view_pdp_empty_recommend;

    @Override
    public int getLayoutRes() {
        return EMPTY_RECOMMEND_LAYOUT;
    }

    private EmptyRecommendComponent() {
    }
}
