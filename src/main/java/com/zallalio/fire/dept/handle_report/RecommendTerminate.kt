/*
 * Pairs each of two flag values with a display label and a stored code; toString returns the
 * label, not the constant name.
 */
package com.zallalio.fire.dept.handle_report

import androidx.annotation.Keep

@Keep
enum class RecommendTerminate(var desc: String, val dbValue: String) {
    Y("已被建議結案", "6"),
    N("未被建議結案", "7")
    ;

    override fun toString(): String = desc
}
