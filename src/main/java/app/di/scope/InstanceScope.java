/*
 * Three instance scopes, Singleton, Factory and Scoped; getEntries returns an EnumEntries list
 * built once from values() and cached statically.
 */
package app.di.scope;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum InstanceScope {
    Singleton,
    Factory,
    Scoped;

    private static final EnumEntries<InstanceScope> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<InstanceScope> getEntries() {
        return ENTRIES;
    }
}
