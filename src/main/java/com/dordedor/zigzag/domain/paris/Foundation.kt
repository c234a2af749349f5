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

    /**
     * A foundation identified by a token key.
     */
    interface Token : Foundation {
        val key: String
    }

    /**
     * Tags a foundation that picks among other foundations; adds no members.
     */
    interface Source : Foundation
}
