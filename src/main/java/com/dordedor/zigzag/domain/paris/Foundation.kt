package com.dordedor.zigzag.domain.paris

interface Foundation : ParisUnit {
    interface Normal : Foundation
    interface SingleValue<out V> : Foundation {
        val value: V
    }

    /**
     * Holds one value of the same type for each variant, dark and normal.
     */
    interface DarkAndNormal<out V> : Foundation {
        val dark: V
        val normal: V
    }
}
