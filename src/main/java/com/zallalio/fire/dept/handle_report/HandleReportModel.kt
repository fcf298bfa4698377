/*
 * Bundles a case's text fields, its report entries, its phase lists and its flags. At construction
 * it builds three name sets from the phase lists. Each set starts with a placeholder label and
 * then adds one id-plus-name string per list element.
 */
package com.zallalio.fire.dept.handle_report

import androidx.annotation.Keep
import unnamed.kl2

@Keep
class HandleReportModel(
    @kl2("case-no") var caseNo : String ,
    @kl2(value = "remind-info-case-msg") var remindInfoCaseMsg : String ,
    @kl2(value = "remind-info-memo") var remindInfoMemo : String ,
    @kl2(value = "app-report-situ-desc") var appReportSituDesc : String ,
    @kl2(value = "app-report-burn-comment") var appReportBurnComment : String ,
    @kl2(value = "handle-report-list") var handleReportList : List<HandleReport>,
    @kl2(value = "phase-main-type-list") var phaseMainTypeList : List<PhaseMainType> ,
    @kl2(value = "phase-sub_type-list") var phaseSubTypeList : List<PhaseSubType> ,
    @kl2(value = "phase-category-list") var phaseCategoryList : List<PhaseCategory> ,
    @kl2(value = "sample-text-list") var sampleTextList : List<SampleText> ,
    @kl2(value = "case-acc-ext") var caseAccExt : CaseAccExt
) {


    @kl2(value = "kind-name-set")
    val kindNameSet: MutableSet<String> = mutableSetOf()

    @kl2(value = "code-name-set")
    val codeNameSet: MutableSet<String> = mutableSetOf()

    @kl2(value = "category-name-set")
    val categoryNameSet: MutableSet<String> = mutableSetOf()

    /**
     * This runs after the three set initializers above, because Kotlin runs initializers and init
     * blocks in declaration order; moving the block above them would hit uninitialized sets.
     */
    init {
        // mutableSetOf keeps insertion order, so each placeholder stays first; repeated strings
        // collapse to one entry.
        kindNameSet.add(DEFAULT_KIND)
        codeNameSet.add(DEFAULT_CODE)
        categoryNameSet.add(DEFAULT_CATEGORY)
        if (phaseMainTypeList.isNullOrEmpty().not()) {
            for (e in phaseMainTypeList) {
                // The id and name are joined with no separator; id "3" and name "X" give "3X".
                kindNameSet.add("${e.phaseMainTypeId}${e.phaseMainTypeName}")
            }
        }
        if (phaseSubTypeList.isNullOrEmpty().not()) {
            for (e in phaseSubTypeList) {
                // The key comes from the sub-type's phaseMainTypeId, not a sub-type id, joined
                // directly with phaseSubTypeName.
                codeNameSet.add("${e.phaseMainTypeId}${e.phaseSubTypeName}")
            }
        }

        // An empty list leaves only the placeholder "選擇類型" in the set.
        if (phaseCategoryList.isNullOrEmpty().not()) for (e in phaseCategoryList) categoryNameSet.add("${e.phaseCategoryId}${e.phaseCategoryName}")

        if (sampleTextList.isNullOrEmpty().not()) {
            for (e in sampleTextList) {
            }
        }
    }

    companion object {
        /**
         * Each use shares this single instance, whose three sets hold only their placeholders.
         */
        val DEFAULT = HandleReportModel(
            caseNo = "",
            remindInfoCaseMsg = "",
            remindInfoMemo = "",
            appReportSituDesc = "",
            appReportBurnComment = "",
            handleReportList = mutableListOf(),
            phaseMainTypeList = mutableListOf(),
            phaseCategoryList = mutableListOf(),
            phaseSubTypeList = mutableListOf(),
            sampleTextList = emptyList(),
            caseAccExt = CaseAccExt(
                noticedCase = NoticedCase.N,
                recommendTerminate = RecommendTerminate.N,
                fenceOn = FenceOn.Y))
        const val DEFAULT_KIND = "選擇案類"
        const val DEFAULT_CODE = "選擇案別"
        const val DEFAULT_CATEGORY = "選擇類型"
    }



}
