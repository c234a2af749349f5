/*
 * Declares operations on a Koin dependency-injection context: starting or registering an
 * application, fetching the Koin instance, loading and unloading modules, and stopping. get is
 * declared non-null while getKoinOrNull is nullable. DefaultImpls lets callers omit the override
 * flag by passing a bitmask.
 */
package app.koin;

import java.util.List;

import kotlin.Unit;

import org.koin.core.module.Module;

import app.function.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.error.KoinAppAlreadyStartedException;

public interface KoinContainer {
    void stop();

    @Nullable
    Koin getKoinOrNull();

    void loadModules(@NotNull List<Module> modules);

    /**
     * Both this and registerKoinApplication declare KoinAppAlreadyStartedException for
     * callers to handle.
     */
    @NotNull
    KoinApplication startKoin(@NotNull Function1<? super KoinApplication, Unit> appDeclaration) throws KoinAppAlreadyStartedException;

    void loadModuleWithOverride(@NotNull Module module, boolean allowOverride);

    void loadModulesWithOverride(@NotNull List<Module> modules, boolean allowOverride);

    void unloadModule(@NotNull Module module);

    @NotNull
    Koin get();

    @NotNull
    KoinApplication registerKoinApplication(@NotNull KoinApplication koinApplication) throws KoinAppAlreadyStartedException;

    // Static helpers applying the default argument (allowOverride = false) when bit 2 of the mask is set.
    final class DefaultImpls {
        /**
         * Forwards to loadModulesWithOverride. A non-null handler is rejected with
         * UnsupportedOperationException before any module loads. Example: mask 2 with
         * allowOverride true still loads with false, while mask 0 keeps the passed true.
         */
        public static void loadModulesDefaults(KoinContainer container, List modules, boolean allowOverride, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadKoinModules");
            } else {
                if ((mask & 2) != 0) {
                    allowOverride = false;
                }
                container.loadModulesWithOverride(modules, allowOverride);
            }
        }
        /**
         * Applies the same mask rule for a single module and ends in loadModuleWithOverride; other
         * mask bits are ignored.
         */
        public static void loadModuleDefaults(KoinContainer container, Module module, boolean allowOverride, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadKoinModules");
            } else {
                if ((mask & 2) != 0) {
                    allowOverride = false;
                }
                container.loadModuleWithOverride(module, allowOverride);
            }
        }
    }
}
