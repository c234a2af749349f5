package com.dordedor.zigzag.presentation.deep_link

import com.google.common.reflect.TypeToken

/**
 * ArrayList<String> TypeToken
 */
public class StringArrayListTypeToken internal constructor() : TypeToken<ArrayList<String>>()
