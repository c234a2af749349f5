/*
 * Lists five shop statuses, from RENEWAL to DORMANCY, with no extra data.
 */
package com.dordedor.zigzag.service.models

enum class ShopStatus {
    RENEWAL, DELETION_REQUEST, BAD_WORKING, STOPPED, DORMANCY
}
