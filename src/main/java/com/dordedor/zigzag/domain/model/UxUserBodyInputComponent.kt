/*
 * A positioned user body input field, identified by key, with label and type.
 */
package com.dordedor.zigzag.domain.model

interface UxUserBodyInputComponent {
    val key: String
    val label: String
    val type: String
    val position: Int
}

