/*
 * Holds one hospital's record: identity, location, capacity statuses, distance and a "Y"/"N" flag
 * per special service, each constructor field tagged with a LocalizedString key. Four body
 * properties derive values from those fields in their getters and store the result in their own
 * backing field, so a later change to a source field is not reflected unless the stored value is
 * still at its empty or default state. Being in the class body, these derived values are outside
 * equals, hashCode, toString and copy, and a copy derives them afresh.
 */
package com.zallalio.fire.dept.hospital

import androidx.annotation.Keep
import unnamed.AppConfig
import unnamed.LocalizedString
import java.math.BigDecimal

@Keep
data class Hospital(
    @LocalizedString("hospital-id")
    var hospitalId: String = "",
    @LocalizedString("hospital-no")
    val hospitalNo: String = "",
    @LocalizedString("full-name")
    var fullName: String = "",
    @LocalizedString("abridged-name")
    var abridgedName: String = "",
    @LocalizedString("county")
    var county: String = "",
    @LocalizedString("address")
    var address: String = "",
    @LocalizedString("responsibility-level")
    var responsibilityLevel: ResponsibilityLevel = ResponsibilityLevel.All,
    @LocalizedString("hospital-full")
    var hospitalFull: CapacityStatus = CapacityStatus.All,
    @LocalizedString("hospital-full-remark")
    var hospitalFullRemark: String = "",
    @LocalizedString("hospital-full-closetime")
    var hospitalFullClosetime: String = "",
    @LocalizedString("medical-capacity-status")
    var medicalCapacityStatus: CapacityStatus = CapacityStatus.All,
    @LocalizedString("surgical-capacity-status")
    var surgicalCapacityStatus: CapacityStatus = CapacityStatus.All,
    @LocalizedString("distance")
    var distance: Float = 0f,
    @LocalizedString("x-97")
    var x97: Float = 0f,
    @LocalizedString("y-97")
    var y97: Float = 0f,
    @LocalizedString("comment")
    var comment: String = "",
    @LocalizedString("neus")
    var neus: String = "N",
    @LocalizedString("major-trauma")
    var majorTrauma: String = "N",
    @LocalizedString("cars")
    var cars: String = "N",
    @LocalizedString("ecmo")
    var ecmo: String = "N",
    @LocalizedString("psychiatry")
    var psychiatry: String = "N",
    @LocalizedString("burns")
    var burns: String = "N",
    @LocalizedString("obstetrics-gynecology")
    var obstetricsGynecology: String = "N",
    @LocalizedString("ophthalmology")
    var ophthalmology: String = "N",
    @LocalizedString("otolaryngology")
    var otolaryngology: String = "N",
    @LocalizedString("dentistry")
    var dentistry: String = "N",
    @LocalizedString("hyperbaric-oxygen-chamber")
    var hyperbaricOxygenChamber: String = "N",
    @LocalizedString("chemical-disaster")
    var chemicalDisaster: String = "N",
    @LocalizedString("radiation-disaster")
    var radiationDisaster: String = "N"
) {
    // Minutes of travel: distance divided by AppConfig.averageSpeed, times 60, rounded half-up to
    // two decimals; distance 5 with averageSpeed 35 gives 8.5714…, stored as 8.57. Zero means "not
    // yet computed", so a result that rounds to 0 is redone on every read, while a nonzero value
    // set through the setter is kept.
    var trafficDuration: Float = 0f//分鐘
        get() {
            val duration = distance / AppConfig.averageSpeed * 60f
            // computed once, only while no duration is set and a distance is known
            if (field == 0f && distance != 0f) {
                field = BigDecimal(duration.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
            }
            return field
        }

    var capacityStatus: CapacityStatus = CapacityStatus.All
        get() {
            if (field == CapacityStatus.All) {
                // All checks come before FULL checks, so one department at All keeps the result
                // All, and it is derived again on the next read; medical FULL with surgical All
                // gives All, medical FULL with surgical NORMAL gives FULL, and only when neither
                // is All or FULL does it become NORMAL.
                when {
                    medicalCapacityStatus == CapacityStatus.All -> field = CapacityStatus.All
                    surgicalCapacityStatus == CapacityStatus.All -> field = CapacityStatus.All
                    medicalCapacityStatus == CapacityStatus.FULL -> field = CapacityStatus.FULL
                    surgicalCapacityStatus == CapacityStatus.FULL -> field = CapacityStatus.FULL
                    else -> field = CapacityStatus.NORMAL
                }
            }
            return field
        }

    // An empty set counts as "not built": the getter fills the backing set in place from the flags
    // and returns that same mutable instance, so callers that edit it change the stored set; with
    // no flag at "Y" it stays empty and is rebuilt each read.
    var medicalCareSet: MutableSet<MedicalCare> = mutableSetOf()
        get() = field.takeIf { it.isNotEmpty() } ?: field.also { newField: MutableSet<MedicalCare> ->
            if (neus == "Y") {
                // Only the exact string "Y" adds a care type; "N", lowercase "y" or "" add
                // nothing.
                newField.add(MedicalCare.TPA)
            }
            if (majorTrauma == "Y") {
                newField.add(MedicalCare.MAJOR_TRAUMA)
            }
            if (cars == "Y") {
                newField.add(MedicalCare.CARDIAC_CATHETER)
            }
            if (ecmo == "Y") {
                newField.add(MedicalCare.ECPR)
            }
            if (psychiatry == "Y") {
                newField.add(MedicalCare.PSYCHIATRY)
            }
            if (burns == "Y") {
                newField.add(MedicalCare.BURNS)
            }
            if (obstetricsGynecology == "Y") {
                newField.add(MedicalCare.OBSTETRICS_GYNECOLOGY)
            }
            if (ophthalmology == "Y") {
                newField.add(MedicalCare.OPHTHALMOLOGY)
            }
            if (otolaryngology == "Y") {
                newField.add(MedicalCare.OTOLARYNGOLOGY)
            }
            if (dentistry == "Y") {
                newField.add(MedicalCare.DENTISTRY)
            }
            if (hyperbaricOxygenChamber == "Y") {
                newField.add(MedicalCare.HYPERBARIC_OXYGEN_CHAMBER)
            }
            if (chemicalDisaster == "Y") {
                newField.add(MedicalCare.CHEMICAL_DISASTER)
            }
            if (radiationDisaster == "Y") {
                newField.add(MedicalCare.RADIATION_DISASTER)
            }
        }

    // Empty counts as "not built"; the note is only made when a department is FULL, otherwise it
    // stays "" and is checked again on each read.
    var capacityStatusComment: String = ""
        get() {
            if (field == "") {
                if (medicalCapacityStatus == CapacityStatus.FULL || surgicalCapacityStatus == CapacityStatus.FULL) {
                    val medical: String = if (medicalCapacityStatus == CapacityStatus.FULL) {
                        " 內科"
                    } else {
                        ""
                    }
                    val surgical: String = if (surgicalCapacityStatus == CapacityStatus.FULL) {
                        " 外科"
                    } else {
                        ""
                    }
                    // Each part brings its own leading space: medical FULL alone gives "滿床科別為:
                    // 內科", both FULL give "滿床科別為: 內科 外科".
                    field = "滿床科別為:$medical$surgical"
                }
            }
            return field
        }

}
