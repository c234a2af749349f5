package com.dordedor.zigzag.presentation.deep_link

import com.dordedor.zigzag.data.model.SearchResultInput
import com.google.common.reflect.TypeToken

/**
 * [SearchResultInput.ReSearchInput] TypeToken
 */
public class ReSearchInputTypeToken internal constructor() : TypeToken<SearchResultInput.ReSearchInput>()
