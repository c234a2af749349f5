/*
 * Contract for a Koin Scope owner; the nested default releaseScope does nothing.
 */
package app.koin.ext;

import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

public interface ScopeOwner {

  void releaseScope();

  @NotNull
  Scope getScope();

  public static final class ScopeOwnerDefaults {

    public static void releaseScope(@NotNull ScopeOwner scopeOwner) {
    }
  }
}
