/*
 * Pairs a case number with DanPlaceObjItem entries; as a plain class without defaults, both
 * arguments are required and equals compares identity.
 */
package com.zallalio.fire.dept.info_danplaceobj

import androidx.annotation.Keep
import unnamed.LocalizedString

@Keep
class InfoDanPlaceObjModel(
    @LocalizedString("case-no")
    var caseNo: String,
    @LocalizedString("info-list")
    var infoDanPlaceObjList: List<DanPlaceObjItem>,
) {

    companion object {
        private val DEFAULT = InfoDanPlaceObjModel("", emptyList())
    }
}
