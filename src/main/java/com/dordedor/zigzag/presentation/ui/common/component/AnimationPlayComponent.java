/*
 * Component that is given a Boolean-returning function through setFirstTimeToPlayAnimOnScreen.
 */
package com.dordedor.zigzag.presentation.ui.common.component;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface AnimationPlayComponent extends Component {

    void setFirstTimeToPlayAnimOnScreen(@NotNull Function0<Boolean> func);
}
