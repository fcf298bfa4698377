package unnamed;

import android.graphics.Color;

import com.meltedor.appofficer.R;
import com.zallalio.fire.dept.hospital.CapacityStatus;
import com.zallalio.fire.dept.hospital.MedicalCare;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The hospital dialog's medical care checkboxes (custom_dialog_hospital) and the colours of the
 * capacity states in its list.
 */
public final class MedicalCareMap {
    // Checkbox id to the medical care it filters by, in layout order. The rest of MedicalCare is in
    // the other-care spinner.
    public static final LinkedHashMap<Integer, MedicalCare> byCheckBoxId = new LinkedHashMap<>();
    public static final Map<Integer, MedicalCare> MAP = byCheckBoxId;
    // Capacity state to text colour; a state with no entry shows black.
    public static final HashMap capacityColors = new HashMap();

    static {
        byCheckBoxId.put(R.id.cbTPA, MedicalCare.TPA);
        byCheckBoxId.put(R.id.cbTPAIA, MedicalCare.TPA_IA);
        byCheckBoxId.put(R.id.cbMajorTrauma, MedicalCare.MAJOR_TRAUMA);
        byCheckBoxId.put(R.id.cbCardiacCatheter, MedicalCare.CARDIAC_CATHETER);
        byCheckBoxId.put(R.id.cbECPR, MedicalCare.ECPR);
        byCheckBoxId.put(R.id.cbPsychiatry, MedicalCare.PSYCHIATRY);
        byCheckBoxId.put(R.id.cbBurns, MedicalCare.BURNS);
        byCheckBoxId.put(R.id.cbObstetricsGynecology, MedicalCare.OBSTETRICS_GYNECOLOGY);
        byCheckBoxId.put(R.id.cbOphthalmology, MedicalCare.OPHTHALMOLOGY);
        byCheckBoxId.put(R.id.cbOtolaryngology, MedicalCare.OTOLARYNGOLOGY);
        byCheckBoxId.put(R.id.cbDentistry, MedicalCare.DENTISTRY);
        capacityColors.put(CapacityStatus.NORMAL, Color.rgb(0, 128, 0));
        capacityColors.put(CapacityStatus.FULL, Color.RED);
    }
}
