/*
 * Holds string keys as compile-time constants in a class that has no other instance than INSTANCE,
 * because the constructor is private; callers read the fields directly, since there is no logic
 * here.
 */
package com.dordedor.zigzag.data.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class FirebaseLogType {
    public static final int $stable = 0;

    @NotNull
    public static final String ERROR_TYPE = "error_type";

    @NotNull
    public static final String FILE_COUNT = "file_count";

    @NotNull
    public static final FirebaseLogType INSTANCE = new FirebaseLogType();

    @NotNull
    public static final String ORDER_INFO_FILE_ERROR = "order_info_file_error";

    @NotNull
    public static final String REALM_COUNT = "realm_count";

    /**
     * The field name and its text differ, and the text is phrased as a negation, so check which
     * sense a stored true value carries before using it.
     */
    @NotNull
    public static final String REMOTE_CONFIG_KEY_REALM = "is_not_use_realm";

    private FirebaseLogType() {
    }
}
