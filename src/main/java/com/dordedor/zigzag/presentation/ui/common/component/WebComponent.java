/*
 * Component whose bindWebView takes a required LogNavigation plus an optional JsBridge.JsListener
 * and an optional JsInterfaceWrapper, so either JavaScript hook may be passed as null.
 */
package com.dordedor.zigzag.presentation.ui.common.component;

import com.dordedor.zigzag.presentation.ui.common.web.JsBridge;
import com.dordedor.zigzag.presentation.ui.pdp.JsInterfaceWrapper;
import com.pelribex.logger.ks_log.LogNavigation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebComponent extends Component {

    void bindWebView(@NotNull LogNavigation naviHost,
                     @Nullable JsBridge.JsListener jsEventListener,
                     @Nullable JsInterfaceWrapper jsInterfaceWrapper);
}
