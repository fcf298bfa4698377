/*
 * Holds one history entry for a case; commentTime has no default, so callers must always supply
 * it.
 */
package com.zallalio.fire.dept.history

import androidx.annotation.Keep
import unnamed.kl2

@Keep
data class History(
    @kl2("dept-no")
    var deptNo: String = "",
    @kl2("comment-time")
    var commentTime: String,
    @kl2("car-no")
    var carNo: String = "",
    @kl2("content")
    var content: String = ""
)
