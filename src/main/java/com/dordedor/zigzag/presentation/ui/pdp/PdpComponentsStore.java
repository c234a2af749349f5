/*
 * Contract for a store that holds product-page components as observable async state, with a
 * separate loading flag. loadComponents and refetchComponents are Kotlin suspend functions seen
 * from Java. Each takes a Continuation and returns either its result or a suspension marker, so it
 * must be called from a coroutine.
 */
package com.dordedor.zigzag.presentation.ui.pdp;

import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.domain.model.pdp.PDPComponentInput;
import com.dordedor.zigzag.domain.model.pdp.PDPRefetchedComponent;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.state.AsyncState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PdpComponentsStore {
    @NotNull
    LiveData<AsyncState<List<PDPRefetchedComponent>>> getComponents();

    @NotNull
    LiveData<Boolean> getLoading();

    void clearComponents();

    @Nullable
    Object loadComponents(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object refetchComponents(@NotNull Continuation<? super Unit> continuation);

    void setComponentInputs(@NotNull Collection<PDPComponentInput> inputs);
}
