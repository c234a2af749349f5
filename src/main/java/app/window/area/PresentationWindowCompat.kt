/*
 * Gets the Window of an extension area presentation by reflection: it looks up a public getWindow
 * method on the runtime class and calls it, or returns null when no such method exists.
 */
package app.window.area

import android.annotation.SuppressLint
import android.view.Window
import androidx.window.extensions.area.ExtensionWindowAreaPresentation
import java.lang.reflect.Method

object PresentationWindowCompat {

    private fun findGetWindowMethod(
        extensionPresentation: ExtensionWindowAreaPresentation
    ): Method? {
        // methods lists public methods, inherited ones included; find takes the first match.
        return extensionPresentation.javaClass.methods.find {
            it?.name == "getWindow" && it?.returnType == Window::class.java
        }
    }

    @SuppressLint("BanUncheckedReflection")
    fun getWindow(extensionPresentation: ExtensionWindowAreaPresentation): Window? {
        val getWindow = findGetWindowMethod(extensionPresentation) ?: return null
        // An empty argument list invokes the method with no arguments.
        return getWindow.invoke(extensionPresentation) as Window?
    }
}
