/*
 * A ViewModel that exposes blur visibility as a StateFlow and lets callers set it, while keeping
 * no blur state of its own.
 */
package com.dordedor.zigzag.presentation.ui.home;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.dordedor.zigzag.util.blur.BlurVisibilitySource;
import com.dordedor.zigzag.util.blur.BlurVisibilityState;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

/**
 * BlurVisibilityState에 위임하여 블러 상태 관리 기능을 제공.
 */
@StabilityInferred(parameters = 0)
public final class HomeBlurViewModel extends ViewModel implements BlurVisibilitySource {
    public static final int stableParameters = 8;

    /**
     * Created once per ViewModel instance. Both overrides forward to this one holder, so
     * setBlurVisible and getBlurVisible act on the same state.
     */
    private final BlurVisibilityState blurStateHolder = new BlurVisibilityState();

    public HomeBlurViewModel() {
    }

    @Override
    public void setBlurVisible(boolean visible) {
        blurStateHolder.setBlurVisible(visible);
    }

    @Override
    @NotNull
    public StateFlow<Boolean> getBlurVisible() {
        return blurStateHolder.getBlurVisible();
    }
}
