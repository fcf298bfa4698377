/*
 * Bed-capacity choices; toString returns the Chinese label, and All (全部, "all") comes first.
 */
package com.zallalio.fire.dept.hospital

import androidx.annotation.Keep

@Keep
enum class CapacityStatus(
    private val desc: String
) {
    All("全部"),
    NORMAL("正常"),
    FULL("滿床");

    override fun toString(): String {
        return desc
    }
}
