/*
 * Singleton GraphQL fragment that pulls in the attachment, option detail and requested-user
 * fragments; none of the three declares dependencies of its own.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ExternalProductReviewFragment : GraphResFragment(R.string.fragment_external_product_review) {

    override val dependencies = setOf(
        ExternalProductReviewAttachmentFragment,
        ExternalProductOptionDetailFragment,
        ExternalProductReviewRequestedUserFragment,
    )
}
