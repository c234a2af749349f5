/*
 * Container that supplies a Compose content function taking the view model, the current Composer
 * and an Integer, and returning Unit.
 */
package com.dordedor.zigzag.presentation.ui;

import androidx.compose.runtime.Composer;

import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel;

import kotlin.Unit;

import app.function.Function3;

import org.jetbrains.annotations.NotNull;

public interface ComposeContentProvider<T extends DDPComponentViewModel> extends ComponentContainer<T> {

    @NotNull
    Function3<T, Composer, Integer, Unit> getContent();
}
