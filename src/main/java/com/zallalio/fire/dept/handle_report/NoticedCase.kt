/*
 * Two-state case mark whose toString shows its description, with dbValue "4" for Y and "5" for N.
 */
package com.zallalio.fire.dept.handle_report

import androidx.annotation.Keep

@Keep
enum class NoticedCase( var desc:String, val dbValue: String) {
    Y("已被標註為特殊關注案件", "4"),
    N("未被標註為特殊關注案件", "5");

    override fun toString(): String {
        return desc
    }

}
