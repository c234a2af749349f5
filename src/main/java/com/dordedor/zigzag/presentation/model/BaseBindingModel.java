/*
 * Open base class that stores one string resource id at construction and returns it unchanged as
 * its StringResourceProvider value.
 */
package com.dordedor.zigzag.presentation.model;

import androidx.annotation.StringRes;
import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.presentation.ui.component.StringResourceProvider;

@StabilityInferred(parameters = 1)
public class BaseBindingModel implements StringResourceProvider {

    public static final int $stable = 0;

    @StringRes
    private final int labelRes;

    public BaseBindingModel(@StringRes int i) {
        this.labelRes = i;
    }

    @Override
    public int getStringRes() {
        return this.labelRes;
    }

}
