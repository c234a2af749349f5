/*
 * Receives a possibly null DDP navigation model together with a separate hasNavigation boolean.
 */
package com.dordedor.zigzag.presentation.ui.ddp;

import com.dordedor.zigzag.domain.model.UxDDPNavigation;

import org.jetbrains.annotations.Nullable;

public interface DdpNavigationListener {
    void onNavigate(@Nullable UxDDPNavigation uxDDPNavigation, boolean hasNavigation);
}
