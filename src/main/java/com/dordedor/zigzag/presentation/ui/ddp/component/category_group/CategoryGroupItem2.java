package com.dordedor.zigzag.presentation.ui.ddp.component.category_group;

import com.dordedor.zigzag.domain.model.DDPIconCategory;
import com.pelribex.logger.ks_log.LogObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An icon category item as the category group item layout binds it: the icon category and retry
 * callback are always present, while the log type and extra data may be null. These are the
 * IconCategoryItem's category, log object and tap under the names the bindings read.
 */
public interface CategoryGroupItem2 extends IconCategoryItem {
    @NotNull
    default DDPIconCategory getIconCategory() {
        return getIconCategoryItem();
    }

    @Nullable
    default LogObject getLogType() {
        return getLogObject();
    }

    @NotNull
    default Function0<Unit> getOnRetry() {
        return getOnClick();
    }
}
