/*
 * Component that is handed a non-null LogNavigation through attachLogger.
 */
package com.dordedor.zigzag.presentation.ui.common.component;

import com.pelribex.logger.ks_log.LogNavigation;

import org.jetbrains.annotations.NotNull;

public interface LoggerAwareComponent extends Component {

    void attachLogger(@NotNull LogNavigation logNavigation);
}
