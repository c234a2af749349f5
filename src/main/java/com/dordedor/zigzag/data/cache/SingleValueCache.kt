package com.dordedor.zigzag.data.cache

/**
 * Holds at most one value in memory; get returns null until a value is set.
 */
class SingleValueCache<T : Any> {

    @Volatile
    private var value: T? = null

    fun get(): T? = value

    fun set(value: T) {
        this.value = value
    }
}
