/*
 * Severity levels with Chinese labels from toString, starting with All and ending with OTHER.
 */
package com.zallalio.fire.dept.hospital

import androidx.annotation.Keep

@Keep
enum class ResponsibilityLevel(
    private val desc: String
) {
    All("全部"),
    SERIOUS("重度"),
    MIDDLE("中度"),
    GENERAL("一般"),
    OTHER("其他");

    override fun toString(): String {
        return desc
    }
}
