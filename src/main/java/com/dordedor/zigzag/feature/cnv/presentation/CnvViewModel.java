/*
 * Contract for a screen view model. It exposes load state, a loading flag, the current module view
 * models and a stream of page event batches. It also takes commands that reload, replace or update
 * modules, set loading and report errors.
 */
package com.dordedor.zigzag.feature.cnv.presentation;

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction;
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule;
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody;
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleUpdate;
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel;

import java.util.List;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface CnvViewModel {

    @NotNull
    StateFlow<LoadResult<CnvUiState>> getState();

    @NotNull
    StateFlow<Boolean> isLoading();

    @NotNull
    List<CnvModuleViewModel<? extends CnvModuleBody>> getModules();

    /**
     * Each emission is a list, so several page events can arrive together.
     */
    @NotNull
    SharedFlow<List<CnvPageEvent>> getEvents();

    void reload();

    void showError(@NotNull Throwable error);

    void replaceModules(@NotNull List<? extends CnvModule<?>> modules, @NotNull List<CnvAction> actions);

    /**
     * Receives the actions and module that go with the updates, alongside the updates themselves.
     */
    void applyModuleUpdates(@NotNull List<CnvAction> actions, @NotNull CnvModule<?> module, @NotNull List<CnvModuleUpdate> updates);

    void showFailures(@NotNull List<CnvRefetchFailure> failures, @NotNull Throwable error, boolean isRetryable);

    void updateStates(@NotNull List<CnvRefetchSuccess> successes);

    void setLoading(boolean loading);

    /**
     * Links an error to the actions and module it belongs to, and to whether it is retryable.
     */
    void showActionError(@NotNull List<CnvAction> actions, @NotNull CnvModule<?> module, @NotNull Throwable error, boolean isRetryable);
}
