package com.dordedor.zigzag.presentation.ui.common.component;

import app.function.a_2;

import org.jetbrains.annotations.NotNull;

public interface AnimationPlayComponent extends Component {

    /**
     * func must be non-null; its type is parameterized by Boolean.
     */
    void setFirstTimeToPlayAnimOnScreen(@NotNull a_2<Boolean> func);
}
