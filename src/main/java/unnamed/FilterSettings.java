/*
 * Holds process-wide filter settings in mutable static fields: a label for all areas, free text,
 * responsibility, capacity and medical-care filters that start at All, and a page size of 100. Any
 * code can read or change them without an instance, so the INSTANCE object carries no state of its
 * own.
 */
package unnamed;

import com.zallalio.fire.dept.hospital.CapacityStatus;
import com.zallalio.fire.dept.hospital.MedicalCare;
import com.zallalio.fire.dept.hospital.ResponsibilityLevel;

public final class FilterSettings {
    public static String allAreaLabel = "全部";
    public static String filterText = "";
    public static final FilterSettings INSTANCE = new FilterSettings();
    public static ResponsibilityLevel responsibilityFilter = ResponsibilityLevel.All;
    public static CapacityStatus capacityFilter = CapacityStatus.All;
    public static MedicalCare medicalCareFilter = MedicalCare.All;
    public static int pageSize = 100;

    public FilterSettings() {
    }

    @Override
    public final String toString() {
        return GsonHolder.gson.f(this);
    }
}
