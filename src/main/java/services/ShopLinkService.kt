package services

/**
 * The shop-link service that order detail resolves from Koin. Its callers only resolve it by type,
 * so it declares no members.
 */
interface ShopLinkService
