/*
 * Contract for DDP components that expose a string id and a component type.
 */
package com.dordedor.zigzag.domain.model

interface DDPLayoutable {
    val id: String
    val type: DDPComponentType
}
