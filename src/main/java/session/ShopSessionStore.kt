package session

/**
 * The shop session store that order detail resolves from Koin. Its callers only resolve it by
 * type, so it declares no members.
 */
interface ShopSessionStore
