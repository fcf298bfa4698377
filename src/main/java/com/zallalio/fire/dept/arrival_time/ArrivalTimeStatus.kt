/*
 * Vehicle arrival states whose toString returns the stored text instead of the constant name.
 */
package com.zallalio.fire.dept.arrival_time

import androidx.annotation.Keep

@Keep
enum class ArrivalTimeStatus(private val desc: String) {
    GOING("前往中"),
    ARRIVED("已到達"),
    STANDBY("待命中"),
    NO_STATE_AVAILABLE("無狀態");

    override fun toString(): String {
        return desc
    }
}
