/*
 * Implements AirbridgeUser by forwarding every call to a DeviceAliasStore and keeping no state of
 * its own. Reads return whatever the store returns, and writes take effect only in the store. The
 * only work done here is boxing primitive attribute values before passing them on.
 */
package co.ab180.airbridge;

import co.ab180.airbridge.internal.store.user.DeviceAliasStore;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AirbridgeUserImpl implements AirbridgeUser{

    private final DeviceAliasStore delegate;

    /**
     * Two instances built on the same store see each other's changes, since all reads and writes
     * go through it.
     */
    public AirbridgeUserImpl(@NotNull DeviceAliasStore delegate) {
        this.delegate = delegate;
    }

    @Nullable
    @Override
    public String getId() {
        return delegate.getId();
    }

    @Nullable
    @Override
    public String getEmail() {
        return delegate.getEmail();
    }

    @Nullable
    @Override
    public String getPhone() {
        return delegate.getPhone();
    }

    @NotNull
    @Override
    public Map<String, String> getAlias() {
        return delegate.getAlias();
    }

    @NotNull
    @Override
    public Map<String, Object> getAttributes() {
        return delegate.getAttributes();
    }

    @Override
    public void setId(@Nullable String id) {
        delegate.setId(id);
    }

    @Override
    public void setEmail(@Nullable String email) {
        delegate.setEmail(email);
    }

    @Override
    public void setPhone(@Nullable String phone) {
        delegate.setPhone(phone);
    }

    @Override
    public void setAlias(@NotNull String key, @NotNull String value) {
        delegate.setAlias(key, value);
    }

    @Override
    public void setAttribute(@NotNull String key, @NotNull String value) {
        // The cast fixes the argument's static type as Object, so overload resolution binds to the
        // store's Object-typed setAttribute.
        delegate.setAttribute(key, (Object) value);
    }

    @Override
    public void setAttribute(@NotNull String key, boolean value) {
        // Primitives are boxed here. For example, setAttribute("age", 30) stores Integer 30, while
        // the long overload with 30L stores a Long. The value's type in getAttributes therefore
        // depends on which overload was called.
        delegate.setAttribute(key, Boolean.valueOf(value));
    }

    @Override
    public void setAttribute(@NotNull String key, int value) {
        delegate.setAttribute(key, Integer.valueOf(value));
    }

    @Override
    public void setAttribute(@NotNull String key, long value) {
        delegate.setAttribute(key, Long.valueOf(value));
    }

    @Override
    public void setAttribute(@NotNull String key, float value) {
        delegate.setAttribute(key, Float.valueOf(value));
    }

    @Override
    public void removeAlias(@NotNull String key) {
        delegate.removeAlias(key);
    }

    @Override
    public void removeAttribute(@NotNull String key) {
        delegate.removeAttribute(key);
    }

    @Override
    public void clearAlias() {
        delegate.clearAlias();
    }

    @Override
    public void clearAttributes() {
        delegate.clearAttributes();
    }
}
