/*
 * Marks a model that carries a search filter value input.
 */
package com.dordedor.zigzag.domain.model

interface HasFilterInput {

    val input: SearchFilterValueInput
}
