package services

/**
 * The shop-link repository that order detail resolves from Koin. Its callers only resolve it by
 * type, so it declares no members.
 */
interface ShopLinkRepository
