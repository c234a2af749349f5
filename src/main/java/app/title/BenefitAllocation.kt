package app.title

/**
 * A screen (an activity or a fragment) that gives its own title, which TitleResolver reports as the
 * screen name; null means it has none and the resolver keeps looking outward.
 */
interface BenefitAllocation {
    val title: String?
}
