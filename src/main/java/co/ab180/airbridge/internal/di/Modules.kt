/*
 * Acts as a function that installs one module into a DebrisApplication. That module binds Context
 * to the Application passed to the constructor, so anything injecting Context receives that same
 * instance.
 */
package co.ab180.airbridge.internal.di

import android.app.Application
import android.content.Context
import co.ab180.airbridge.core.common.di.DebrisApplication
import co.ab180.airbridge.core.common.di.DebrisBean
import co.ab180.airbridge.core.common.di.DebrisModuleDefinition
import co.ab180.airbridge.core.common.di.module

class Modules(private val app: Application) : (DebrisApplication) -> Unit {

    fun installModules(application: DebrisApplication) {
        application.modules(
            module {
                // Registers the application as the Context bean
                beans.add(DebrisBean(Context::class.java, { app }, null))
                DebrisModuleDefinition(this)
            },
        )
    }

    override fun invoke(application: DebrisApplication) {
        installModules(application)
    }
}
