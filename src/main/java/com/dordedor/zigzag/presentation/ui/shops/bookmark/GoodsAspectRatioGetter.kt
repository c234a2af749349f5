/*
 * Reads goodsAspectRatio from the preference anew on each invoke, through a bound property
 * reference.
 */
package com.dordedor.zigzag.presentation.ui.shops.bookmark

import com.dordedor.zigzag.data.preference.ZigZagPreference

internal class GoodsAspectRatioGetter(private val receiver: ZigZagPreference) : Function0<Float> by receiver::goodsAspectRatio
