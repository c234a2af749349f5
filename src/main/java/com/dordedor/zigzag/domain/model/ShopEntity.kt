/*
 * Common contract exposing a shop's name and main domain to implementers.
 */
package com.dordedor.zigzag.domain.model

interface ShopEntity {
    val name: String
    val mainDomain: String
}
