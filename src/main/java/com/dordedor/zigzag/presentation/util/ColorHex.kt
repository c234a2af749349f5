package com.dordedor.zigzag.presentation.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * The colour resource as "#AARRGGBB", the form colour foundations parse.
 */
fun Context.getColorHex(@ColorRes colorRes: Int): String =
    "#%08X".format(ContextCompat.getColor(this, colorRes))
