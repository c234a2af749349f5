package app.koin.ext

import android.app.Service
import annotations.ScopeTarget
import org.koin.android.ext.android.getKoin
import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import org.koin.core.scope.Scope

/**
 * Creates a new Scope for this service, identified by its scope id and scope name
 * @return new Scope
 */
@ScopeTarget
fun Service.getScope(source: Any? = null): Scope =
    getKoin().createScope(getScopeId(), getScopeName(), source)

/**
 * Returns the existing Scope of this service, or
 * creates a new one linked to it
 * @return existing or new Scope
 */
fun Service.getOrCreateScope(): Scope {
    // Only a ScopeOwner service may get a scope here; any other service throws
    // IllegalStateException.
    if (this !is ScopeOwner)
        throw IllegalStateException("Service should implement AndroidScopeComponent")
    val koin = getKoin()
    // A scope already registered under this id is reused, so repeated calls do not create a second
    // one; a new scope gets the service as its source.
    return koin.getScopeOrNull(getScopeId())
        ?: koin.createScope(getScopeId(), getScopeName(), this)
}

/**
 * Returns the existing Scope of this service, or null
 */
@ScopeTarget
fun Service.getScopeOrNull(): Scope? = getKoin().getScopeOrNull(getScopeId())

/**
 * Lazily returns the existing Scope of this service, or creates a new one
 */
fun Service.getLazyScope(): Lazy<Scope> = lazy { getServiceScope() }

fun Service.closeScope() {
    if (this !is ScopeOwner)
        throw IllegalStateException("Service should implement AndroidScopeComponent")
    // Closes the scope held by the ScopeOwner property, not one looked up by scope id.
    scope.close()
}

private fun Service.getServiceScope() = getOrCreateScope()
