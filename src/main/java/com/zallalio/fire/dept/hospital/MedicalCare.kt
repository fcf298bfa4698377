/*
 * Lists medical-care capabilities as choices; toString returns the Chinese label, so any text
 * built from a value shows that label, not the constant name.
 */
package com.zallalio.fire.dept.hospital

import androidx.annotation.Keep

@Keep
enum class MedicalCare(
    private val desc: String
) {
    /**
     * All's label 全部 means "all"; each later entry names one specific capability.
     */
    All("全部"),
    TPA("急性腦中風 TPA"),
    TPA_IA("急性腦中風 TPA/IA"),
    MAJOR_TRAUMA("重大創傷"),
    CARDIAC_CATHETER("心導管"),
    ECPR("ECPR"),
    PSYCHIATRY("指定精神醫療機構"),
    BURNS("燒燙傷"),
    OBSTETRICS_GYNECOLOGY("產科"),
    OPHTHALMOLOGY("眼科"),
    OTOLARYNGOLOGY("耳鼻喉科"),
    DENTISTRY("牙科"),
    HYPERBARIC_OXYGEN_CHAMBER("高壓氧艙"),
    CHEMICAL_DISASTER("化學災害"),
    RADIATION_DISASTER("輻射災害");

    override fun toString(): String {
        return desc
    }
}
