/*
 * Reads Parcelable values from a Bundle, using the typed getters on API 34 and later and the
 * deprecated untyped ones before that.
 */
package co.vellezo.offerwall.utils

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

fun <T : Parcelable> Bundle.getParcelableArrayListCompat(key: String, clazz: Class<T>) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
    getParcelableArrayList(key, clazz)
} else {
    @Suppress("DEPRECATION")
    getParcelableArrayList<T>(key)
}


@Suppress("UNCHECKED_CAST")
fun <T> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
    getParcelable(key, clazz)
} else {
    // The cast to T is unchecked, so a value of the wrong type only fails later, where the caller
    // uses it.
    @Suppress("DEPRECATION")
    getParcelable<Parcelable>(key) as T?
}
