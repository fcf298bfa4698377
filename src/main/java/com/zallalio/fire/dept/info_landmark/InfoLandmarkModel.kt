/*
 * Holds a case number and its list of landmark items.
 */
package com.zallalio.fire.dept.info_landmark

import androidx.annotation.Keep
import unnamed.LocalizedString

/**
 * 資訊-標的模型
 */
@Keep
class InfoLandmarkModel(
    @LocalizedString("case-no") var caseNo: String,
    @LocalizedString("info-list") var infoLandmarkList: List<LandmarkItem>
) {

    companion object {
        /**
         * One shared instance with a blank case number and no items; its var fields can be
         * reassigned.
         */
        val DEFAULT = InfoLandmarkModel("", emptyList())
    }
}
