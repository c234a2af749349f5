package com.dordedor.zigzag.presentation.ui.ddp.component.category_group;

import com.dordedor.zigzag.domain.model.DDPIconCategory;
import com.pelribex.logger.ks_log.LogExtraKey;
import com.pelribex.logger.ks_log.LogObject;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The icon category and retry callback are always present, while the log type and extra data may
 * be null.
 */
public interface CategoryGroupItem2 {
    @NotNull
    DDPIconCategory getIconCategory();

    @Nullable
    LogObject getLogType();

    @Nullable
    HashMap<LogExtraKey, Object> getLogExtraData();

    @NotNull
    Function0<Unit> getOnRetry();
}
