/*
 * Declares a layout component known by its id and its DDPComponentType.
 */
package com.dordedor.zigzag.component.domain.model

interface DDPLayoutable {
    val id: String

    val type: DDPComponentType
}

