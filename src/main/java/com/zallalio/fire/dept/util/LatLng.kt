/*
 * Holds a mutable latitude and longitude pair.
 */
package com.zallalio.fire.dept.util

import androidx.annotation.Keep
import unnamed.LocalizedString

@Keep
data class LatLng(
    @field:LocalizedString("latitude") var latitude: Double,
    @field:LocalizedString("longitude") var longitude: Double
) {
    companion object {
        /**
         * Java sees DEFAULT as a static field, and every caller shares this one (0.0, 0.0)
         * instance.
         */
        @JvmField
        val DEFAULT = LatLng(0.0, 0.0)
    }
}
