/*
 * Wraps a KClass as a ValueProvider whose value is the class's full name, computed once at
 * construction; equality and hashing compare only that name, not the KClass itself.
 */
package app.value

import org.koin.ext.getFullName
import kotlin.reflect.KClass

class ClassToken(
    val type: KClass<*>
) : ValueProvider {
    private val typeName = type.getFullName()

    override val value: String
        get() = typeName

    override fun toString(): String = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ClassToken

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int = value.hashCode()
}
