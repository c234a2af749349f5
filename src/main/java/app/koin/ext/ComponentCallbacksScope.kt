package app.koin.ext

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import org.koin.core.scope.Scope

/**
 * Creates a new Scope for this object, identified by its scope id and scope name
 *
 * @param source - object linked to the new Scope
 *
 * @return new Scope
 */
fun <T : ComponentCallbacks> T.getScope(source: Any? = null): Scope =
    getKoin().createScope(getScopeId(), getScopeName(), source)

/**
 * Lazily returns the existing Scope of this object, or creates a new one
 */
fun <T : ComponentCallbacks> T.getLazyScope(): Lazy<Scope> = lazy { getOrCreateScope() }

/**
 * Reuses the scope registered under this object's scope id; a new scope, with no linked source, is
 * created only when none exists.
 */
private fun <T : ComponentCallbacks> T.getOrCreateScope() = getScopeOrNull() ?: getScope()

fun <T : ComponentCallbacks> T.getScopeOrNull(): Scope? =
    getKoin().getScopeOrNull(getScopeId())

/**
 * Lazily creates a new Scope for this object
 */
fun <T : ComponentCallbacks> T.getLazyDefaultScope(): Lazy<Scope> = lazy { createDefaultScope() }

/**
 * Always asks Koin to create a scope, even when one already exists for this scope id.
 */
private fun <T : ComponentCallbacks> T.createDefaultScope() = getScope()
