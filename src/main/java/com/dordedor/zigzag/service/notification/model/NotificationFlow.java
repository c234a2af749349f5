/*
 * Lets a notification flow report whether the user agreed and optionally build its bottom sheet,
 * which may be null.
 */
package com.dordedor.zigzag.service.notification.model;

import org.jetbrains.annotations.Nullable;

public interface NotificationFlow {
    boolean getAgreed();

    @Nullable
    NotificationBottomSheet toNotificationBottomSheet();
}
