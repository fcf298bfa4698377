/*
 * Holds one snapshot of rescue figures as a mutable value object: a time stamp, seven headline
 * totals and, for each of the same seven categories, a male, a female and an unknown bucket. Each
 * bucket has an amount, a latest user and a latest date. Two free-text fields come last. Every
 * property is a constructor parameter with a default, so an instance can be built empty and then
 * filled field by field. Each property carries a LocalizedString key, and the companion exposes
 * one shared instance built from all defaults. Nothing here computes, checks or links values.
 */
package com.zallalio.fire.dept.rescue_amount

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.Date
import unnamed.Formats
import unnamed.LocalizedString

/**
 * Keep from androidx.annotation stops code shrinking from removing or renaming this class and its
 * members, so lookups by name, such as reflection, still find them. All 73 parameters have
 * defaults, so Kotlin also emits a no-argument constructor. Every type is non-null, so a new
 * instance holds zero amounts, empty strings and Formats.epoch, never null. Totals are separate
 * fields, not sums of the buckets. Setting rescuedMaleAmount to 3 and rescuedFemaleAmount to 2
 * leaves rescuedTotal at zero unless a caller writes 5 itself. Amounts are BigDecimal, so
 * additions a caller makes cannot overflow. Latest dates are plain strings and are never parsed
 * here, unlike the Date in inTime.
 */
@Keep
class RescueAmountObjectVo(
    @LocalizedString("in-time") var inTime: Date = Formats.epoch,
    @LocalizedString("disap-total") var disapTotal: BigDecimal = BigDecimal.ZERO,
    @LocalizedString("wait-total") var waitTotal: BigDecimal = BigDecimal.ZERO,
    @LocalizedString("evacuated-total") var evacuatedTotal: BigDecimal = BigDecimal.ZERO,
    @LocalizedString("rescued-total") var rescuedTotal: BigDecimal = BigDecimal.ZERO,
    @LocalizedString("hurt-total") var hurtTotal: BigDecimal = BigDecimal.ZERO,
    @LocalizedString("dead-total") var deadTotal:BigDecimal = BigDecimal.ZERO,
    @LocalizedString("medical-total") var medicalTotal: BigDecimal = BigDecimal.ZERO,

    @LocalizedString("disap-male-amount") var disapMaleAmount: BigDecimal = BigDecimal.ZERO,
    @LocalizedString("disap-male-latest-user") var disapMaleLatestUser: String = "",
    @LocalizedString("disap-male-latest-date") var disapMaleLatestDate: String = "",
    @LocalizedString("disap-female-amount") var disapFemaleAmount: BigDecimal = BigDecimal.ZERO,
    @LocalizedString("disap-female-latest-user") var disapFemaleLatestUser: String = "",
    @LocalizedString("disap-female-latest-date") var disapFemaleLatestDate: String = "",
    @LocalizedString("disap-unknown-amount") var disapUnknownAmount: BigDecimal = BigDecimal.ZERO,
    @LocalizedString("disap-unknown-latest-user") var disapUnknownLatestUser: String = "",
    @LocalizedString("disap-unknown-latest-date") var disapUnknownLatestDate: String = "",

    @LocalizedString("wait-male-amount") var waitMaleAmount: BigDecimal = BigDecimal.ZERO,
    @LocalizedString("wait-male-latest-user") var waitMaleLatestUser: String = "",
    @LocalizedString("wait-male-latest-date") var waitMaleLatestDate: String = "",
    @LocalizedString("wait-female-amount") var waitFemaleAmount: BigDecimal = BigDecimal.ZERO,
    @LocalizedString("wait-female-latest-user") var waitFemaleLatestUser: String = "",
    @LocalizedString("wait-female-latest-date") var waitFemaleLatestDate: String = "",
    @LocalizedString("wait-unknown-amount") var waitUnknownAmount: BigDecimal = BigDecimal.ZERO,
    @LocalizedString("wait-unknown-male-latest-user") var waitUnknownLatestUser: String = "",
    @LocalizedString("wait-unknown-male-latest-date") var waitUnknownLatestDate: String = "",

    @LocalizedString("evacuated-male-amount") var evacuatedMaleAmount: BigDecimal = BigDecimal.ZERO,
    @LocalizedString("evacuated-male-latest-user") var evacuatedMaleLatestUser: String = "",
    @LocalizedString("evacuated-male-latest-date") var evacuatedMaleLatestDate: String = "",
    @LocalizedString("evacuated-female-amount") var evacuatedFemaleAmount: BigDecimal = BigDecimal.ZERO,
    @LocalizedString("evacuated-female-latest-user") var evacuatedFemaleLatestUser: String = "",
    @LocalizedString("evacuated-female-latest-date") var evacuatedFemaleLatestDate: String = "",
    @LocalizedString("evacuated-unknown-amount") var evacuatedUnknownAmount: BigDecimal = BigDecimal.ZERO,
    @LocalizedString("evacuated-unknown-latest-user") var evacuatedUnknownLatestUser: String = "",
    @LocalizedString("evacuated-unknown-latest-date") var evacuatedUnknownLatestDate: String = "",

    @LocalizedString("rescued-male-amount") var rescuedMaleAmount: BigDecimal = BigDecimal.ZERO,
    @LocalizedString("rescued-male-latest-user") var rescuedMaleLatestUser: String = "",
    @LocalizedString("rescued-male-latest-date") var rescuedMaleLatestDate: String = "",
    @LocalizedString("rescued-female-amount") var rescuedFemaleAmount: BigDecimal = BigDecimal.ZERO,
    @LocalizedString("rescued-female-latest-user") var rescuedFemaleLatestUser: String = "",
    @LocalizedString("rescued-female-latest-date") var rescuedFemaleLatestDate: String = "",
    @LocalizedString("rescued-unknown-amount") var rescuedUnknownAmount: BigDecimal = BigDecimal.ZERO,
    @LocalizedString("rescued-unknown-latest-user") var rescuedUnknownLatestUser: String = "",
    @LocalizedString("rescued-unknown-latest-date") var rescuedUnknownLatestDate: String = "",

    @LocalizedString("hurt-male-amount") var hurtMaleAmount: BigDecimal = BigDecimal.ZERO,
    @LocalizedString("hurt-male-latest-user") var hurtMaleLatestUser: String = "",
    @LocalizedString("hurt-male-latest-date") var hurtMaleLatestDate: String = "",
    @LocalizedString("hurt-female-amount") var hurtFemaleAmount: BigDecimal = BigDecimal.ZERO,
    @LocalizedString("hurt-female-latest-user") var hurtFemaleLatestUser: String = "",
    @LocalizedString("hurt-female-latest-date") var hurtFemaleLatestDate: String = "",
    @LocalizedString("hurt-unknown-amount") var hurtUnknownAmount: BigDecimal = BigDecimal.ZERO,
    @LocalizedString("hurt-unknown-latest-user") var hurtUnknownLatestUser: String = "",
    @LocalizedString("hurt-unknown-latest-date") var hurtUnknownLatestDate: String = "",

    @LocalizedString("dead-male-amount") var deadMaleAmount: BigDecimal = BigDecimal.ZERO,
    @LocalizedString("dead-male-latest-user") var deadMaleLatestUser: String = "",
    @LocalizedString("dead-male-latest-date") var deadMaleLatestDate: String = "",
    @LocalizedString("dead-female-amount") var deadFemaleAmount: BigDecimal = BigDecimal.ZERO,
    @LocalizedString("dead-female-latest-user") var deadFemaleLatestUser: String = "",
    @LocalizedString("dead-female-latest-date") var deadFemaleLatestDate: String = "",
    @LocalizedString("dead-unknown-amount") var deadUnknownAmount: BigDecimal = BigDecimal.ZERO,
    @LocalizedString("dead-unknown-latest-user") var deadUnknownLatestUser: String = "",
    @LocalizedString("dead-unknown-latest-date") var deadUnknownLatestDate: String = "",

    @LocalizedString("medical-male-amount") var medicalMaleAmount: BigDecimal = BigDecimal.ZERO,
    @LocalizedString("medical-male-latest-user") var medicalMaleLatestUser: String = "",
    @LocalizedString("medical-male-latest-date") var medicalMaleLatestDate: String = "",
    @LocalizedString("medical-female-amount") var medicalFemaleAmount: BigDecimal = BigDecimal.ZERO,
    @LocalizedString("medical-female-latest-user") var medicalFemaleLatestUser: String = "",
    @LocalizedString("medical-female-latest-date") var medicalFemaleLatestDate: String = "",
    @LocalizedString("medical-unknown-amount") var medicalUnknownAmount: BigDecimal = BigDecimal.ZERO,
    @LocalizedString("medical-unknown-latest-user") var medicalUnknownLatestUser: String = "",
    @LocalizedString("medical-unknown-latest-date") var medicalUnknownLatestDate: String = "",
    @LocalizedString("situ-desc") var situDesc: String = "",
    @LocalizedString("burn-comment") var burnComment: String = ""
) {
    // DEFAULT is created once, when the companion is first initialised, and every reader gets that
    // same object. Every property is a var, so a write such as DEFAULT.deadTotal = BigDecimal.ONE
    // is seen by all later readers of DEFAULT. Calling RescueAmountObjectVo() instead gives a
    // separate object with the same default values, which can be changed without affecting anyone
    // else.
    companion object {
        // Instance holding every default value.
        val DEFAULT: RescueAmountObjectVo = RescueAmountObjectVo()
    }
}
