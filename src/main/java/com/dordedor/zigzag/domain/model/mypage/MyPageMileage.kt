/*
 * Wraps the user's available mileage as a single integer value.
 */
package com.dordedor.zigzag.domain.model.mypage

data class MyPageMileage(val availableMileage: Int)
