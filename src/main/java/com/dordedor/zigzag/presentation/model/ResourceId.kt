/*
 * Packs and splits 32-bit resource ids: package in the top byte, type in the next byte and entry
 * in the low 16 bits.
 */
package com.dordedor.zigzag.presentation.model

data class ResourceId(
    val packageId: Int,
    val typeId: Int,
    val entryId: Int
) {

    companion object {
        private const val BYTE_MASK = 0xFF
        private const val SHORT_MASK = 0xFFFF

        private const val PACKAGE_SHIFT = 24
        private const val TYPE_SHIFT = 16

        private const val PACKAGE_ID = 0x7F
        private const val TYPE_ID = 0x0D

        fun fromEntryId(id: Int) = ResourceId(
            packageId = PACKAGE_ID,
            typeId = TYPE_ID,
            entryId = id and SHORT_MASK
        )

        // Combines the app package id and type id with the low 16 bits of the given id
        fun toAppResourceId(id: Int) =
            (id and SHORT_MASK) or ((PACKAGE_ID shl PACKAGE_SHIFT) or (TYPE_ID shl TYPE_SHIFT))
    }

    /**
     * `packageId` is ignored here. A type of 0x0D with an entryId of 5 packs to 0x000D0005.
     */
    fun packWithEntryId(type: Int): Int {
        return ((type and SHORT_MASK) shl TYPE_SHIFT) or (SHORT_MASK and entryId)
    }
}
