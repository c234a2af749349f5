package di

import com.dordedor.zigzag.presentation.util.ResourceProvider
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * What Koin builds from the app's context and so carries its language: the resource provider the
 * view models read their texts from. Loaded at start with the other modules; after a change of
 * language the screen unloads and loads it again, so the provider is built anew.
 */
val contextModule = module {
    single { ResourceProvider(androidContext()) }
}
