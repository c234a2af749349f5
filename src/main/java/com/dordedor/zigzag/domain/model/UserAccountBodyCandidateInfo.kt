/*
 * Bundles one candidate set each for height, weight, upper size, bottom size and shoe size.
 */
package com.dordedor.zigzag.domain.model

data class UserAccountBodyCandidateInfo(
    val height: UserAccountBodyCandidate,
    val weight: UserAccountBodyCandidate,
    val upperSize: UserAccountBodyCandidate,
    val bottomSize: UserAccountBodyCandidate,
    val shoeSize: UserAccountBodyCandidate
)
