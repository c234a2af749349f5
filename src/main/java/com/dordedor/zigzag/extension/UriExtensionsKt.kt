/*
 * Reads a URI query parameter whose name is the LogExtraKey's toString value.
 */
package com.dordedor.zigzag.extension

import android.net.Uri
import com.pelribex.logger.ks_log.LogExtraKey

fun Uri.getQueryParamValue(logParamName: LogExtraKey): String? = getQueryParameter(logParamName.toString())
