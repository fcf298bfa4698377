package unnamed;

import com.meltedor.appofficer63.station2.FireReportActivity;

import java.util.HashMap;

public final class ReportSubmitter implements StringCallback {
   public final int mode;
   public final FireReportActivity activity;
   public final String isSame;
   public final String buildingType;
   /**
    * The floor value known before the callback; it fills whichever floor key the received value
    * does not.
    */
   public final String presetFloors;
   public final String floorNotes;
   public final String useCategory;
   public final String useCategoryNotes;
   public final String equipment;
   public final String equipmentNotes;

   /**
    * mode is the last argument, and it decides which floor key the later result fills.
    */
   public ReportSubmitter(FireReportActivity activity, String isSame, String buildingType, String presetFloors, String floorNotes, String useCategory, String useCategoryNotes, String equipment, String equipmentNotes, int mode) {
      this.mode = mode;
      this.activity = activity;
      this.isSame = isSame;
      this.buildingType = buildingType;
      this.presetFloors = presetFloors;
      this.floorNotes = floorNotes;
      this.useCategory = useCategory;
      this.useCategoryNotes = useCategoryNotes;
      this.equipment = equipment;
      this.equipmentNotes = equipmentNotes;
   }

   // Mode 0 sends the submitted value as the top floors, any other mode as the bottom floors.
   @Override
   public final void onResult(String floors) {
      // The case number is read from the activity when the result arrives, not when this object is
      // built.
      String csNo = this.activity.caseNumber;
      String isSame = this.isSame;
      String buildingType = this.buildingType;
      String presetFloors = this.presetFloors;
      String floorNotes = this.floorNotes;
      String useCategory = this.useCategory;
      String useCategoryNotes = this.useCategoryNotes;
      String equipment = this.equipment;
      String equipmentNotes = this.equipmentNotes;
      switch(this.mode) {
      case 0: {
         // HashMap accepts null values, so a null field still becomes an entry in the form.
         HashMap params = new HashMap();
         params.put("cs-no", csNo);
         params.put("is-same", isSame);
         params.put("building-type", buildingType);
         // Floors 5 with presetFloors 2 give top-floors 5 and bottom-floors 2.
         params.put("top-floors", floors);
         params.put("bottom-floors", presetFloors);
         params.put("floor-notes", floorNotes);
         params.put("use-category", useCategory);
         params.put("useCategory-notes", useCategoryNotes);
         params.put("equipment", equipment);
         params.put("equipment-notes", equipmentNotes);
         params.put("luser", "");
         params.put("is-edit", "0");
         params.toString();
         // Both branches submit with code 1 to the fire report path built from the activity's
         // activity field.
         this.activity.submitForm(1, ApiPaths.getFireReportPath(this.activity.activity), params);
         break;
      }
      default: {
         HashMap params = new HashMap();
         params.put("cs-no", csNo);
         params.put("is-same", isSame);
         params.put("building-type", buildingType);
         params.put("top-floors", presetFloors);
         // Floors 3 with presetFloors 10 give top-floors 10 and bottom-floors 3.
         params.put("bottom-floors", floors);
         params.put("floor-notes", floorNotes);
         params.put("use-category", useCategory);
         params.put("useCategory-notes", useCategoryNotes);
         params.put("equipment", equipment);
         params.put("equipment-notes", equipmentNotes);
         // Both branches send an empty luser and is-edit 0, so every submission here is marked as
         // new rather than an edit.
         params.put("luser", "");
         params.put("is-edit", "0");
         this.activity.submitForm(1, ApiPaths.getFireReportPath(this.activity.activity), params);
      }
      }
   }
}
