package services

/**
 * What a [ShopLinkService.link] call reports back to its callback. Its only callers
 * (ShopLinkRepositoryImpl) pass it on without reading it, so it declares no members.
 */
interface ShopLinkResult
