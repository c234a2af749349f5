/*
 * Two content kinds an EPick post can hold: an image list or YouTube.
 */
package com.dordedor.zigzag.domain.model

enum class EPickPostType {
    IMAGE_LIST, YOUTUBE
}
