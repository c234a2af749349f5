/*
 * Contract that takes a nullable list of UxItem through setItems and exposes, as LiveData, a
 * full-width banner UI model and a loading flag for observers.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders;

import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.component.domain.model.UxItem;
import com.dordedor.zigzag.presentation.model.FullWidthImageBannerOldUIModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CategoryLandingStateHolder {

    @NotNull
    LiveData<FullWidthImageBannerOldUIModel> getStateLive();

    @NotNull
    LiveData<Boolean> getLoadingLive();

    void setItems(@Nullable final List<? extends UxItem> list);

}
