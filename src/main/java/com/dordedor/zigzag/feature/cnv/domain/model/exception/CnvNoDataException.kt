/*
 * Unchecked exception that signals no data; its message defaults to NoData.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.exception

internal class CnvNoDataException(
    message: String = "NoData",
) : RuntimeException(
    message,
)
