/*
 * Implementers expose a title, which is always a non-null String.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component

interface TitleProvider {
    val title: String
}

