package search

/**
 * The screen a search result is requested for; the caller supplies it with the input when it
 * resolves a SearchResultUseCase.
 */
interface SearchResultContext
