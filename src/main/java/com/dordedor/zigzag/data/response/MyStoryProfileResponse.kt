/*
 * Wraps an optional story profile that stays null when the payload lacks it.
 */
package com.dordedor.zigzag.data.response

data class MyStoryProfileResponse(
    val myStoryProfile: MyStoryProfile?,
)
