/*
 * Declares read and write access to the user's id, email and phone, plus string-valued aliases and
 * Object-valued attributes.
 */
package co.ab180.airbridge;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AirbridgeUser {

    @Nullable
    String getId();

    @Nullable
    String getEmail();

    @Nullable
    String getPhone();

    @NotNull
    Map<String, String> getAlias();

    @NotNull
    Map<String, Object> getAttributes();

    void setId(@Nullable String id);

    void setEmail(@Nullable String email);

    void setPhone(@Nullable String phone);

    void setAlias(@NotNull String key, @NotNull String value);

    /**
     * The overloads cover String, boolean, int, long and float, which is why getAttributes returns
     * Object values.
     */
    void setAttribute(@NotNull String key, @NotNull String value);

    void setAttribute(@NotNull String key, boolean value);

    void setAttribute(@NotNull String key, int value);

    void setAttribute(@NotNull String key, long value);

    void setAttribute(@NotNull String key, float value);

    void removeAlias(@NotNull String key);

    void removeAttribute(@NotNull String key);

    void clearAlias();

    void clearAttributes();
}
