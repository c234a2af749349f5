/*
 * Holds one private float constant, 2.12, named as an aspect ratio.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.product_carousel;

public final class ProductCarouselConfig {

    private static final float aspectRatio = 2.12F;

}
