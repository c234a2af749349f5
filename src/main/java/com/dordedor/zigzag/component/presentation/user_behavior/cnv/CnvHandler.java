/*
 * Generic callback receiving one non-null behavior of type T per onEvent call.
 */
package com.dordedor.zigzag.component.presentation.user_behavior.cnv;

import org.jetbrains.annotations.NotNull;

public interface CnvHandler<T extends CnvUserBehavior> {
    void onEvent(@NotNull T behavior);
}
