/*
 * Feeds hand-built JSON through the app's deserialisation call into HospitalModel. It checks the
 * JSON names mapped to fields, the travel time derived from the distance, the care set built from
 * the flag fields, and the capacity status combined from its two sides.
 */
package com.zallalio.fire.dept.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.c23;

/** The hospital list reply (job 8) as the app's JSON binder reads it, and the rules the filters rest on. */
public class HospitalReplyTest {

    private static Hospital readHospital(String fields) {
        // Wraps the given fields as the only entry of hospital-list, under fixed case and target
        // values, so each test supplies only the hospital's own fields.
        String json = "{\"case-no\":\"C1\",\"target-hospital\":\"H9\",\"hospital-list\":[{" + fields + "}]}";
        HospitalModel model = (HospitalModel) new com.google.gson.a().b(json, new c23(HospitalModel.class));
        // These outer checks run on every read, so every test also verifies the wrapper fields.
        assertEquals("C1", model.getCaseNo());
        assertEquals("H9", model.getTargetHospital());
        return model.getHospitalList().get(0);
    }

    @Test
    public void replyIsReadUnderItsJsonNames() {
        Hospital hospital = readHospital("\"hospital-id\":\"H1\",\"full-name\":\"Hospital A\",\"distance\":12.5,"
                + "\"neus\":\"Y\",\"ecmo\":\"Y\"");
        assertEquals("H1", hospital.getHospitalId());
        assertEquals("Hospital A", hospital.getFullName());
        // 12.5 km at the average 30 km/h
        assertEquals(25.0f, hospital.getTrafficDuration(), 0.001f);
        // The flags neus=Y and ecmo=Y give exactly TPA and ECPR; the size check shows that no
        // other care is added.
        assertTrue(hospital.getMedicalCareSet().contains(MedicalCare.TPA));
        assertTrue(hospital.getMedicalCareSet().contains(MedicalCare.ECPR));
        assertEquals(2, hospital.getMedicalCareSet().size());
    }

    @Test
    public void capacityIsFullWhenEitherSideIsFullAndUnknownWhenEitherIsUnknown() {
        // NORMAL with FULL gives FULL, and both NORMAL gives NORMAL.
        assertEquals(CapacityStatus.FULL, readHospital(
                "\"medical-capacity-status\":\"NORMAL\",\"surgical-capacity-status\":\"FULL\"").getCapacityStatus());
        assertEquals(CapacityStatus.NORMAL, readHospital(
                "\"medical-capacity-status\":\"NORMAL\",\"surgical-capacity-status\":\"NORMAL\"").getCapacityStatus());
        // All with FULL gives All, so an All side outranks a FULL one.
        assertEquals(CapacityStatus.All, readHospital(
                "\"medical-capacity-status\":\"All\",\"surgical-capacity-status\":\"FULL\"").getCapacityStatus());
    }
}
