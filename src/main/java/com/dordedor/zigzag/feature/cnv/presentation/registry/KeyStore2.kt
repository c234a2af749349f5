/*
 * Keeps a set of string keys, so adding a duplicate key changes nothing.
 */
package com.dordedor.zigzag.feature.cnv.presentation.registry

class KeyStore2 {
    private val keys = mutableSetOf<String>()

    fun hasKey(key: String): Boolean {
        return key in keys
    }

    fun addKey(key: String){
        keys += key
    }
}
