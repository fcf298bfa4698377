/*
 * Two-state switch whose toString shows its description text, with dbValue "1" for Y and "0" for
 * N.
 */
package com.zallalio.fire.dept.handle_report

import androidx.annotation.Keep

@Keep
enum class FenceOn(var desc:String, val dbValue: String) {
    Y("開啟電子圍籬", "1"),
    N("關閉電子圍籬", "0");

    override fun toString(): String {
        return desc
    }
}
