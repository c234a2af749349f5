/*
 * Singleton holding two string codes, the category code POINT and the type code PUSH. The private
 * constructor keeps INSTANCE the only instance.
 */
package com.dordedor.zigzag.service.notification.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class UserNotificationConstants {

    @NotNull
    public static final UserNotificationConstants INSTANCE = new UserNotificationConstants();

    @NotNull
    public static final String USER_NOTIFICATION_CATEGORY_POINT = "POINT";

    @NotNull
    public static final String USER_NOTIFICATION_TYPE_PUSH = "PUSH";
    public static final int $stable = 0;

    private UserNotificationConstants() {
    }
}
