/*
 * Routes user identity changes for one named instance to its state store, resolved lazily on first
 * use; each setter or clearer maps to exactly one store call.
 */
package co.ab180.airbridge.internal.facade;

import co.ab180.airbridge.core.common.di.DebrisComponent;
import co.ab180.airbridge.core.common.di.QualifierKt;
import co.ab180.airbridge.internal.SdkStateStore;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserFacade implements UserApi {
    @NotNull
    private final Lazy user;

    public UserFacade(@NotNull String instanceName) {
        // The user field holds the SDK state store, not a user object, so every method below acts
        // on the store registered under this instance name.
        this.user = DebrisComponent.inject(SdkStateStore.class, QualifierKt.named(instanceName));
    }

    private final SdkStateStore getUser() {
        return (SdkStateStore) this.user.getValue();
    }

    @Override // UserApi
    public void clearUser() {
        getUser().clearUser();
    }

    @Override // UserApi
    public void clearUserAlias() {
        getUser().clearUserAlias();
    }

    @Override // UserApi
    public void clearUserAttributes() {
        getUser().clearUserAttributes();
    }

    @Override // UserApi
    public void setUserAlias(@NotNull String aliasKey, @Nullable String aliasValue) {
        getUser().setUserAlias(aliasKey, aliasValue);
    }

    @Override // UserApi
    public void setUserEmail(@Nullable String email) {
        getUser().setUserEmail(email);
    }

    @Override // UserApi
    public void setUserID(@Nullable String userID) {
        getUser().setUserID(userID);
    }

    @Override // UserApi
    public void setUserPhone(@Nullable String phone) {
        getUser().setUserPhone(phone);
    }

    @Override // UserApi
    public void setUserAttribute(@NotNull String attributeName, @Nullable Object attributeValue) {
        // Attributes go through the store's generic putValue rather than a dedicated setter, and a
        // null attributeValue is passed on as is.
        getUser().putValue(attributeName, attributeValue);
    }
}
