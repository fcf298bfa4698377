/*
 * Holds seven text fields describing a fire record, each defaulting to an empty string.
 */
package com.zallalio.fire.dept.rescue_amount

import androidx.annotation.Keep

@Keep
data class RecFire(
    var ctlDesc: String = "",
    var fotDesc: String = "",
    var fireType: String = "",
    var fireLossDes: String = "",
    var fireLossMoney: String = "",
    var ctlTime: String = "",
    var fotTime: String = ""
) {
    companion object {
        /**
         * This single instance is shared, so changing its var fields alters every default()
         * result.
         */
        private val DEFAULT = RecFire("", "", "", "", "", "", "")
        fun default(): RecFire = DEFAULT
    }
}
