/*
 * Holds one vehicle's arrival entry: its step, car, time text, status and coordinates. Every field
 * has a default, so any of them can be omitted. The latLng getter builds a LatLng from latitude
 * and longitude and caches it, so coordinates set after construction still take effect on the next
 * read.
 */
package com.zallalio.fire.dept.arrival_time

import androidx.annotation.Keep
import com.zallalio.fire.dept.util.LatLng
import java.math.BigDecimal
import unnamed.AppConstants
import unnamed.LocalizedString

@Keep
data class ArrivalTime(
        @LocalizedString("step")
        var step: Float = 0F,
        @LocalizedString("car")
        var car: String = "",
        @LocalizedString("time")
        var time: String = "/",
        @LocalizedString("arrival-time-status")
        var arrivalTimeStatus: ArrivalTimeStatus = ArrivalTimeStatus.NO_STATE_AVAILABLE,
        var latitude: BigDecimal = AppConstants.DEFAULT_LATITUDE,
        var longitude: BigDecimal = AppConstants.DEFAULT_LONGITUDE
) {
    // Built lazily from latitude/longitude once both differ from their defaults
    @LocalizedString("lat-lng")
    var latLng: LatLng = LatLng.DEFAULT
        get() {
            // While the cache still holds LatLng.DEFAULT and only one coordinate has been set,
            // nothing is stored and the default is returned; a later read tries again. BigDecimal
            // equality also compares scale, so a value with the default's magnitude but a
            // different scale counts as set.
            return if (field == LatLng.DEFAULT) {
                if (latitude != AppConstants.DEFAULT_LATITUDE && longitude != AppConstants.DEFAULT_LONGITUDE) {
                    // Once stored, this value is kept, so later changes to latitude or longitude
                    // no longer affect latLng.
                    field = LatLng(latitude.toDouble(), longitude.toDouble())
                }
                field
            } else {
                field
            }
        }
}
