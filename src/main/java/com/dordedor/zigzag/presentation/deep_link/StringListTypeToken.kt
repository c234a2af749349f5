package com.dordedor.zigzag.presentation.deep_link

import com.google.common.reflect.TypeToken

/**
 * List<String> TypeToken
 */
public class StringListTypeToken internal constructor() : TypeToken<List<String>>()
