/*
 * Plain value of a shop ID and an optional catalog product ID; of copies both IDs from any
 * ProductIdentifiable.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.model.ProductIdentifiable

data class ProductIdentifier(
	override val shopId: String,
	override val catalogProductId: String?
): ProductIdentifiable {
	/**
	 * Uses the interface's default comparison, not data-class equals.
	 */
	override fun isSameId(identifiable: ProductIdentifiable): Boolean {
		return super.isSameId(identifiable)
	}

	companion object {
		fun of(identifiable: ProductIdentifiable) = ProductIdentifier(
			shopId = identifiable.shopId,
			catalogProductId = identifiable.catalogProductId
		)
	}
}
