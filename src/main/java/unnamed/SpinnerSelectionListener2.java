/*
 * Routes spinner selections on two dialogs into shared filter state and list refreshes, and the
 * constructor's kind chooses the behaviour. Kind 1 applies to a RescueInfoDialog. It resets
 * FilterState, switches which result list and header blocks are shown for the chosen category, and
 * starts that category's data load. Kind 2 sets the status filter and kind 0 sets the page size,
 * and each then re-runs a filter over the adapter of the category currently selected. Any other
 * kind serves a CaseParams screen, where the id of the spinner that fired decides whether the case
 * kind, case code or category in CaseFilterState changes before its sample-text list is filtered
 * again. FilterState and CaseFilterState are reached through the class, not an instance, so each
 * listener's filter sees whatever values the other listeners left there.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zallalio.fire.dept.handle_report.HandleReportModel;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

import java.util.List;

/**
 * One listener class covers several spinners. The kind field picks the branch, so a single
 * instance must be registered only on spinners that want the same branch.
 */
public final class SpinnerSelectionListener2 implements AdapterView.OnItemSelectedListener {
   /**
    * 0 sets the page size, 1 sets the category layout and load, 2 sets the status filter, and any
    * other value handles the case-screen spinners.
    */
   public final int kind;
   /**
    * Holds the screen whose views and adapters are changed. It is cast to its concrete type again
    * on each selection rather than once in the constructor.
    */
   public final BaseDialog owner;
   /**
    * Supplies the resources for the getting-data message, the Toast messages and the ArrayAdapter
    * built for case codes.
    */
   public final Context context;

   /**
    * owner is cast on every selection. It must be a RescueInfoDialog for kinds 0 to 2 and a
    * CaseParams for any other kind, or the first selection throws ClassCastException.
    */
   public SpinnerSelectionListener2(BaseDialog owner, Context context, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.context = context;
   }

   /**
    * Runs for kind 1. It resets the shared filters, empties the search box, shows one list and its
    * matching header blocks for the chosen category position, and then starts that list's load or
    * refresh.
    */
   private final void applyLayoutForPosition(AdapterView parent, View selectedView, int position, long id) {
      // The cast, application and queue are taken once here, and every case below uses them.
      RescueInfoDialog screen=(RescueInfoDialog) owner;
      COM02010101 app=screen.officerApplication;
      i91 queue = screen.requestScope;

      // The getting-data message is put on the screen first, before the filters are reset and
      // before any load is started.
      String message = context.getResources().getString(R.string.TAG_QUERY_GETTING_DATA);
      screen.setQueryStatus(message, true);
      // A category change always starts from default filters: status "全部", 10 rows, and empty
      // keyword and sub-filters. These match position 0 of the page-size branch (kind 0) and the
      // default of the status branch (kind 2).
      FilterState.status = "全部";
      FilterState.pageSize = 10;
      FilterState.keyword = "";
      FilterState.categoryFilter = "";
      FilterState.subFilter = "";

      try {
         // The search box is emptied so an old keyword does not carry over to the new category.
         // When the box is already empty, nothing is touched.
         TextView keyText = screen.etName;
         if(keyText == null) AppUtils.reportMissingValue("etKeyText");
         else if (String.valueOf(keyText.getText()).length() > 0) {
            View focusView = screen.etName;
            if(focusView == null) AppUtils.reportMissingValue("etKeyText");
            else{

               // Focus is dropped only when the box holds it, and this happens before the text is
               // replaced.
               if(focusView.isFocused()){
                  focusView = screen.etName;
                  if(focusView == null) AppUtils.reportMissingValue("etKeyText");
                  else{ focusView.clearFocus(); }
               }

               TextView textView;
               textView = screen.etName;
               if(textView == null){
                  AppUtils.reportMissingValue("etKeyText");
               }else{
                  textView.setText((CharSequence)"");
               }
            }
         }
      } catch (Exception e) {
         // Any exception while clearing the box is swallowed so the layout switch below still
         // runs.
         e.getMessage();
      }

      // Each case shows exactly one of the eight list views and hides the other seven. The order
      // is lvWater at 0, lvWaterStation 1, lvSpecialArea 2, lvLandmark 3, lvChemical 4, lvDanPlace
      // 5, lvDanPlaceObj 6 and lvChemicalInfo 7.
      View v;
      
      // Cases are matched by value, so their written order (0, 4, 5, 6, 3, 7, 1, 2) has no effect.
      // Positions outside 0 to 7 match nothing, so only the reset and clearing above happen.
      switch(position) {
      case 0:

         // Position 0: lvWater is the only list shown. Each missing view is reported by name and
         // then skipped, so one absent view does not stop the rest of the layout.
         v = screen.lvWater;
         if(v==null) AppUtils.reportMissingValue("lvWater");
         else{v.setVisibility(View.VISIBLE);}

         v = screen.lvWaterStation;
         if(v==null) AppUtils.reportMissingValue("lvWaterStation");
         else{v.setVisibility(View.GONE);}

         v = screen.lvSpecialArea;
         if(v==null) AppUtils.reportMissingValue("lvSpecialArea");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvLandmark;
         if(v==null) AppUtils.reportMissingValue("lvLandmark");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvChemical;
         if(v==null) AppUtils.reportMissingValue("lvChemical");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvDanPlace;
         if(v==null) AppUtils.reportMissingValue("lvDanPlace");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvDanPlaceObj;
         if(v==null) AppUtils.reportMissingValue("lvDanPlaceObj");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvChemicalInfo;
         if(v==null) AppUtils.reportMissingValue("lvChemicalInfo");
         else{v.setVisibility(View.GONE);}

         // The status row is shown only for position 1, and the two sub-category rows only for
         // position 2. Every other position hides them.
         v = screen.statusLayout;
         if(v==null) AppUtils.reportMissingValue("llStatus");
         else{v.setVisibility(View.GONE);}
         
         v = screen.subCategoryLayout;
         if(v==null) AppUtils.reportMissingValue("llSubCategory");
         else{v.setVisibility(View.GONE);}
         
         v = screen.subCategory2Layout;
         if(v==null) AppUtils.reportMissingValue("llSubCategory2");
         else{v.setVisibility(View.GONE);}
         
         // The page-size row, normal title, address block and map block stay visible for every
         // position except 7.
         v = screen.displayAmountLayout;
         if(v==null) AppUtils.reportMissingValue("llDisplayAmount");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.titleNorLayout;
         if(v==null) AppUtils.reportMissingValue("lltitleNor");
         else{v.setVisibility(View.VISIBLE);}
         
         // The chemical title and chemical block are hidden here and in every case except 7, where
         // they replace the normal title, address and map.
         v = screen.titleChemLayout;
         if(v==null) AppUtils.reportMissingValue("lltitleChem");
         else{v.setVisibility(View.GONE);}
         
         v = screen.addressBlock;
         if(v==null) AppUtils.reportMissingValue("blockAddress");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.mapBlock;
         if(v==null) AppUtils.reportMissingValue("blockMap");
         else{v.setVisibility(View.VISIBLE);}

         v = screen.chemBlock;
         if(v==null) AppUtils.reportMissingValue("blockChem");
         else{v.setVisibility(View.GONE);}

         // Every fetching position builds its own pair of CallbackAction objects from consecutive
         // ids plus one TaskDispatcher3 id. Position 0 uses 8 and 9 with 20, and position 1 uses
         // 12 and 13 with 22. A new position must pick values no other case uses.
         CallbackAction waterLoaded=new CallbackAction(screen,8);

         CallbackAction waterFailed=new CallbackAction(screen,9);

         // This method neither waits for nor reads a result. The two callbacks wrapped in the
         // dispatcher are the only link to what fetchLocation produces.
         app.fetchLocation(queue,new TaskDispatcher3(screen,waterLoaded,waterFailed,20));
         break;

      case 4:
         // Position 4 uses the same layout as position 0, except that lvChemical is the list shown
         // instead of lvWater.
         v = screen.lvWater;
         if(v==null) AppUtils.reportMissingValue("lvWater");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvWaterStation;
         if(v==null) AppUtils.reportMissingValue("lvWaterStation");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvSpecialArea;
         if(v==null) AppUtils.reportMissingValue("lvSpecialArea");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvLandmark;
         if(v==null) AppUtils.reportMissingValue("lvLandmark");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvChemical;
         if(v==null) AppUtils.reportMissingValue("lvChemical");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.lvDanPlace;
         if(v==null) AppUtils.reportMissingValue("lvDanPlace");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvDanPlaceObj;
         if(v==null) AppUtils.reportMissingValue("lvDanPlaceObj");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvChemicalInfo;
         if(v==null) AppUtils.reportMissingValue("lvChemicalInfo");
         else{v.setVisibility(View.GONE);}     

         v = screen.statusLayout;
         if(v==null) AppUtils.reportMissingValue("llStatus");
         else{v.setVisibility(View.GONE);}
         
         v = screen.subCategoryLayout;
         if(v==null) AppUtils.reportMissingValue("llSubCategory");
         else{v.setVisibility(View.GONE);}
         
         v = screen.subCategory2Layout;
         if(v==null) AppUtils.reportMissingValue("llSubCategory2");
         else{v.setVisibility(View.GONE);}
         
         v = screen.displayAmountLayout;
         if(v==null) AppUtils.reportMissingValue("llDisplayAmount");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.titleNorLayout;
         if(v==null) AppUtils.reportMissingValue("lltitleNor");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.titleChemLayout;
         if(v==null) AppUtils.reportMissingValue("lltitleChem");
         else{v.setVisibility(View.GONE);}
         
         v = screen.addressBlock;
         if(v==null) AppUtils.reportMissingValue("blockAddress");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.mapBlock;
         if(v==null) AppUtils.reportMissingValue("blockMap");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.chemBlock;
         if(v==null) AppUtils.reportMissingValue("blockChem");
         else{v.setVisibility(View.GONE);}

         // Position 4's pair is 14 and 15, with dispatcher id 23.
         CallbackAction chemicalLoaded =new CallbackAction(screen,14);

         CallbackAction chemicalFailed =new CallbackAction(screen,15);

         app.fetchLocation(queue,new TaskDispatcher3(screen,chemicalLoaded,chemicalFailed,23));
         break;

      case 5:
         // Position 5 shows lvDanPlace with the normal title, address and map blocks.
         v = screen.lvWater;
         if(v==null) AppUtils.reportMissingValue("lvWater");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvWaterStation;
         if(v==null) AppUtils.reportMissingValue("lvWaterStation");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvSpecialArea;
         if(v==null) AppUtils.reportMissingValue("lvSpecialArea");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvLandmark;
         if(v==null) AppUtils.reportMissingValue("lvLandmark");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvChemical;
         if(v==null) AppUtils.reportMissingValue("lvChemical");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvDanPlace;
         if(v==null) AppUtils.reportMissingValue("lvDanPlace");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.lvDanPlaceObj;
         if(v==null) AppUtils.reportMissingValue("lvDanPlaceObj");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvChemicalInfo;
         if(v==null) AppUtils.reportMissingValue("lvChemicalInfo");
         else{v.setVisibility(View.GONE);}

         v = screen.statusLayout;
         if(v==null) AppUtils.reportMissingValue("llStatus");
         else{v.setVisibility(View.GONE);}
         
         v = screen.subCategoryLayout;
         if(v==null) AppUtils.reportMissingValue("llSubCategory");
         else{v.setVisibility(View.GONE);}
         
         v = screen.subCategory2Layout;
         if(v==null) AppUtils.reportMissingValue("llSubCategory2");
         else{v.setVisibility(View.GONE);}
         
         v = screen.displayAmountLayout;
         if(v==null) AppUtils.reportMissingValue("llDisplayAmount");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.titleNorLayout;
         if(v==null) AppUtils.reportMissingValue("lltitleNor");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.titleChemLayout;
         if(v==null) AppUtils.reportMissingValue("lltitleChem");
         else{v.setVisibility(View.GONE);}
         
         v = screen.addressBlock;
         if(v==null) AppUtils.reportMissingValue("blockAddress");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.mapBlock;
         if(v==null) AppUtils.reportMissingValue("blockMap");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.chemBlock;
         if(v==null) AppUtils.reportMissingValue("blockChem");
         else{v.setVisibility(View.GONE);}

         // Position 5's pair is 10 and 11, with dispatcher id 21.
         CallbackAction danPlaceLoaded=new CallbackAction(screen,10);

         CallbackAction danPlaceFailed=new CallbackAction(screen,11);

         app.fetchLocation(queue,new TaskDispatcher3(screen,danPlaceLoaded,danPlaceFailed,21));
         break;

      case 6:
         // Position 6 shows lvDanPlaceObj and is otherwise laid out like positions 0, 3, 4 and 5.
         v = screen.lvWater;
         if(v==null) AppUtils.reportMissingValue("lvWater");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvWaterStation;
         if(v==null) AppUtils.reportMissingValue("lvWaterStation");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvSpecialArea;
         if(v==null) AppUtils.reportMissingValue("lvSpecialArea");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvLandmark;
         if(v==null) AppUtils.reportMissingValue("lvLandmark");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvChemical;
         if(v==null) AppUtils.reportMissingValue("lvChemical");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvDanPlace;
         if(v==null) AppUtils.reportMissingValue("lvDanPlace");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvDanPlaceObj;
         if(v==null) AppUtils.reportMissingValue("lvDanPlaceObj");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.lvChemicalInfo;
         if(v==null) AppUtils.reportMissingValue("lvChemicalInfo");
         else{v.setVisibility(View.GONE);}

         v = screen.statusLayout;
         if(v==null) AppUtils.reportMissingValue("llStatus");
         else{v.setVisibility(View.GONE);}
         
         v = screen.subCategoryLayout;
         if(v==null) AppUtils.reportMissingValue("llSubCategory");
         else{v.setVisibility(View.GONE);}
         
         v = screen.subCategory2Layout;
         if(v==null) AppUtils.reportMissingValue("llSubCategory2");
         else{v.setVisibility(View.GONE);}
         
         v = screen.displayAmountLayout;
         if(v==null) AppUtils.reportMissingValue("llDisplayAmount");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.titleNorLayout;
         if(v==null) AppUtils.reportMissingValue("lltitleNor");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.titleChemLayout;
         if(v==null) AppUtils.reportMissingValue("lltitleChem");
         else{v.setVisibility(View.GONE);}
         
         v = screen.addressBlock;
         if(v==null) AppUtils.reportMissingValue("blockAddress");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.mapBlock;
         if(v==null) AppUtils.reportMissingValue("blockMap");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.chemBlock;
         if(v==null) AppUtils.reportMissingValue("blockChem");
         else{v.setVisibility(View.GONE);}

         // Position 6's pair is 6 and 7, with dispatcher id 19.
         CallbackAction danPlaceObjLoaded=new CallbackAction(screen,6);

         CallbackAction danPlaceObjFailed=new CallbackAction(screen,7);

         app.fetchLocation(queue,new TaskDispatcher3(screen,danPlaceObjLoaded,danPlaceObjFailed,19));
         break;

      case 3:
         // Position 3 shows lvLandmark. Its layout matches positions 4 to 6 apart from which list
         // is visible.
         v = screen.lvWater;
         if(v==null) AppUtils.reportMissingValue("lvWater");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvWaterStation;
         if(v==null) AppUtils.reportMissingValue("lvWaterStation");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvSpecialArea;
         if(v==null) AppUtils.reportMissingValue("lvSpecialArea");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvLandmark;
         if(v==null) AppUtils.reportMissingValue("lvLandmark");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.lvChemical;
         if(v==null) AppUtils.reportMissingValue("lvChemical");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvDanPlace;
         if(v==null) AppUtils.reportMissingValue("lvDanPlace");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvDanPlaceObj;
         if(v==null) AppUtils.reportMissingValue("lvDanPlaceObj");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvChemicalInfo;
         if(v==null) AppUtils.reportMissingValue("lvChemicalInfo");
         else{v.setVisibility(View.GONE);}

         v = screen.statusLayout;
         if(v==null) AppUtils.reportMissingValue("llStatus");
         else{v.setVisibility(View.GONE);}
         
         v = screen.subCategoryLayout;
         if(v==null) AppUtils.reportMissingValue("llSubCategory");
         else{v.setVisibility(View.GONE);}
         
         v = screen.subCategory2Layout;
         if(v==null) AppUtils.reportMissingValue("llSubCategory2");
         else{v.setVisibility(View.GONE);}
         
         v = screen.displayAmountLayout;
         if(v==null) AppUtils.reportMissingValue("llDisplayAmount");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.titleNorLayout;
         if(v==null) AppUtils.reportMissingValue("lltitleNor");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.titleChemLayout;
         if(v==null) AppUtils.reportMissingValue("lltitleChem");
         else{v.setVisibility(View.GONE);}
         
         v = screen.addressBlock;
         if(v==null) AppUtils.reportMissingValue("blockAddress");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.mapBlock;
         if(v==null) AppUtils.reportMissingValue("blockMap");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.chemBlock;
         if(v==null) AppUtils.reportMissingValue("blockChem");
         else{v.setVisibility(View.GONE);}

         // Position 3's pair is 2 and 3, with dispatcher id 18.
         CallbackAction landmarkLoaded=new CallbackAction(screen,2);

         CallbackAction landmarkFailed=new CallbackAction(screen,3);

         app.fetchLocation(queue,new TaskDispatcher3(screen,landmarkLoaded,landmarkFailed,18));
         break;

      // Position 7 is the only one that hides the address, map, page-size row and normal title in
      // favour of the chemical title and chemical block. It also starts no fetch.
      case 7:
         v = screen.lvWater;
         if(v==null) AppUtils.reportMissingValue("lvWater");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvWaterStation;
         if(v==null) AppUtils.reportMissingValue("lvWaterStation");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvSpecialArea;
         if(v==null) AppUtils.reportMissingValue("lvSpecialArea");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvLandmark;
         if(v==null) AppUtils.reportMissingValue("lvLandmark");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvChemical;
         if(v==null) AppUtils.reportMissingValue("lvChemical");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvDanPlace;
         if(v==null) AppUtils.reportMissingValue("lvDanPlace");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvDanPlaceObj;
         if(v==null) AppUtils.reportMissingValue("lvDanPlaceObj");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvChemicalInfo;
         if(v==null) AppUtils.reportMissingValue("lvChemicalInfo");
         else{v.setVisibility(View.VISIBLE);}

         v = screen.statusLayout;
         if(v==null) AppUtils.reportMissingValue("llStatus");
         else{v.setVisibility(View.GONE);}
         
         v = screen.subCategoryLayout;
         if(v==null) AppUtils.reportMissingValue("llSubCategory");
         else{v.setVisibility(View.GONE);}
         
         v = screen.subCategory2Layout;
         if(v==null) AppUtils.reportMissingValue("llSubCategory2");
         else{v.setVisibility(View.GONE);}
         
         // The page-size row is hidden here, so the kind 0 spinner is not reachable while this
         // position is shown.
         v = screen.displayAmountLayout;
         if(v==null) AppUtils.reportMissingValue("llDisplayAmount");
         else{v.setVisibility(View.GONE);}
         
         v = screen.titleNorLayout;
         if(v==null) AppUtils.reportMissingValue("lltitleNor");
         else{v.setVisibility(View.GONE);}
         
         v = screen.titleChemLayout;
         if(v==null) AppUtils.reportMissingValue("lltitleChem");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.addressBlock;
         if(v==null) AppUtils.reportMissingValue("blockAddress");
         else{v.setVisibility(View.GONE);}
         
         v = screen.mapBlock;
         if(v==null) AppUtils.reportMissingValue("blockMap");
         else{v.setVisibility(View.GONE);}
         
         v = screen.chemBlock;
         if(v==null) AppUtils.reportMissingValue("blockChem");
         else{v.setVisibility(View.VISIBLE);}

         // After the layout change this refresh is the only work, and no fetchLocation call is
         // made for this position.
         screen.refreshResults();
         break;

      // Position 1 is the only position that shows the status row. The kind 2 branch refilters
      // only while this position is selected.
      case 1:
         v = screen.lvWater;
         if(v==null) AppUtils.reportMissingValue("lvWater");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvWaterStation;
         if(v==null) AppUtils.reportMissingValue("lvWaterStation");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.lvSpecialArea;
         if(v==null) AppUtils.reportMissingValue("lvSpecialArea");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvLandmark;
         if(v==null) AppUtils.reportMissingValue("lvLandmark");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvChemical;
         if(v==null) AppUtils.reportMissingValue("lvChemical");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvDanPlace;
         if(v==null) AppUtils.reportMissingValue("lvDanPlace");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvDanPlaceObj;
         if(v==null) AppUtils.reportMissingValue("lvDanPlaceObj");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvChemicalInfo;
         if(v==null) AppUtils.reportMissingValue("lvChemicalInfo");
         else{v.setVisibility(View.GONE);}

         // The status row becomes visible here alone, which lets the user pick "開設" or "未開設" for
         // this list.
         v = screen.statusLayout;
         if(v==null) AppUtils.reportMissingValue("llStatus");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.subCategoryLayout;
         if(v==null) AppUtils.reportMissingValue("llSubCategory");
         else{v.setVisibility(View.GONE);}
         
         v = screen.subCategory2Layout;
         if(v==null) AppUtils.reportMissingValue("llSubCategory2");
         else{v.setVisibility(View.GONE);}
         
         v = screen.displayAmountLayout;
         if(v==null) AppUtils.reportMissingValue("llDisplayAmount");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.titleNorLayout;
         if(v==null) AppUtils.reportMissingValue("lltitleNor");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.titleChemLayout;
         if(v==null) AppUtils.reportMissingValue("lltitleChem");
         else{v.setVisibility(View.GONE);}
         
         v = screen.addressBlock;
         if(v==null) AppUtils.reportMissingValue("blockAddress");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.mapBlock;
         if(v==null) AppUtils.reportMissingValue("blockMap");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.chemBlock;
         if(v==null) AppUtils.reportMissingValue("blockChem");
         else{v.setVisibility(View.GONE);}

         // Position 1's pair is 12 and 13, with dispatcher id 22.
         CallbackAction stationLoaded=new CallbackAction(screen,12);

         CallbackAction stationFailed=new CallbackAction(screen,13);

         app.fetchLocation(queue,new TaskDispatcher3(screen,stationLoaded,stationFailed,22));
         break;

      // Position 2 is the only position that shows both sub-category rows. Instead of going
      // through fetchLocation, it sends a request straight to the sub-type path.
      case 2:
         v = screen.lvWater;
         if(v==null) AppUtils.reportMissingValue("lvWater");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvWaterStation;
         if(v==null) AppUtils.reportMissingValue("lvWaterStation");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvSpecialArea;
         if(v==null) AppUtils.reportMissingValue("lvSpecialArea");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.lvLandmark;
         if(v==null) AppUtils.reportMissingValue("lvLandmark");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvChemical;
         if(v==null) AppUtils.reportMissingValue("lvChemical");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvDanPlace;
         if(v==null) AppUtils.reportMissingValue("lvDanPlace");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvDanPlaceObj;
         if(v==null) AppUtils.reportMissingValue("lvDanPlaceObj");
         else{v.setVisibility(View.GONE);}
         
         v = screen.lvChemicalInfo;
         if(v==null) AppUtils.reportMissingValue("lvChemicalInfo");
         else{v.setVisibility(View.GONE);}

         v = screen.statusLayout;
         if(v==null) AppUtils.reportMissingValue("llStatus");
         else{v.setVisibility(View.GONE);}
         
         v = screen.subCategoryLayout;
         if(v==null) AppUtils.reportMissingValue("llSubCategory");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.subCategory2Layout;
         if(v==null) AppUtils.reportMissingValue("llSubCategory2");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.displayAmountLayout;
         if(v==null) AppUtils.reportMissingValue("llDisplayAmount");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.titleNorLayout;
         if(v==null) AppUtils.reportMissingValue("lltitleNor");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.titleChemLayout;
         if(v==null) AppUtils.reportMissingValue("lltitleChem");
         else{v.setVisibility(View.GONE);}
         
         v = screen.addressBlock;
         if(v==null) AppUtils.reportMissingValue("blockAddress");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.mapBlock;
         if(v==null) AppUtils.reportMissingValue("blockMap");
         else{v.setVisibility(View.VISIBLE);}
         
         v = screen.chemBlock;
         if(v==null) AppUtils.reportMissingValue("blockChem");
         else{v.setVisibility(View.GONE);}

         // Position 2's pair is 4 and 5. Here the pair is wrapped in MultiTypeCallback objects
         // instead of a TaskDispatcher3.
         CallbackAction specialAreaLoaded=new CallbackAction(screen,4);

         CallbackAction specialAreaFailed=new CallbackAction(screen,5);

         screen.getContext();
         String host = ApiPaths.baseUrl;
         // The request URL is the server that ApiPaths.selectServerUrl picks for this screen's
         // context, followed by the sub-type path.
         String url = StringHelper.concat(new StringBuilder(), ApiPaths.selectServerUrl(screen.getContext()), "/tpefd/infoSpecialArea/getModelSubType");

         // Each callback of the pair gets its own wrapper, tagged 11 for the first and 12 for the
         // second, and the wrappers go into the request as its two listeners.
         MultiTypeCallback successListener = new MultiTypeCallback(11, specialAreaLoaded);
         MultiTypeCallback errorListener = new MultiTypeCallback(12, specialAreaFailed);

         // The request goes onto the same screen queue that the fetchLocation calls receive.
         queue.add(new HttpRequest(1, url, successListener, errorListener, 0));

         // The refresh runs as soon as the request is queued. The return then ends the method just
         // as break does in the other cases.
         screen.refreshResults();
         
         return;
      }

   }


   private final void ignoreSelection1(AdapterView parent) {
   }

   private final void ignoreSelection2(AdapterView parent) {
   }

   private final void ignoreSelection3(AdapterView parent) {
   }
   
   
   private final void ignoreSelection4(AdapterView parent) {
   }

   /**
    * Every selection on a registered spinner arrives here. Kind decides which type owner is cast
    * to and which filter field changes. Only the case-screen branch looks at which spinner fired.
    */
   @Override
   public final void onItemSelected(AdapterView parent, View selectedView, int position, long id) {
      switch(this.kind){
         case 1:
            this.applyLayoutForPosition(parent, selectedView, position, id);
            break;
         
         case 2: {
            // Kind 2 sets the status filter. Its steps follow the order of the category branch:
            // message, new value, refilter.
            RescueInfoDialog statusScreen = (RescueInfoDialog) owner;
            String message = context.getResources().getString(R.string.TAG_QUERY_GETTING_DATA);
            statusScreen.setQueryStatus(message, true);
            // Position 0 and any unknown position keep "全部". Position 1 gives "開設" and position 2
            // gives "未開設".
            String status2 = "全部";
            switch(position) {
            case 0:
            default:
               break;
            case 1:
               status2 = "開設";
               break;
            case 2:
               status2 = "未開設";
               break;
            }

            // The status is stored before any refilter so that buildFilter reads it. Later
            // refilters from the page-size branch also keep it.
            FilterState.status = status2;

            try {
               AdapterView spnSelectCategory = statusScreen.categorySpinner;
               if(spnSelectCategory == null) AppUtils.reportMissingValue("spnSelectCategory");
               else if(spnSelectCategory.getSelectedItemPosition() == 1) {
                  WaterAdapterHolder stationAdapter = statusScreen.waterStationAdapter;
                  if(stationAdapter == null) AppUtils.reportMissingValue("waterStationAdapter");
                  else{
                     (new AdapterFilter(stationAdapter, 6)).filter(FilterHelper.instance.buildFilter(FilterState.instance));
                  }
               }
            } catch (Exception e) {
               // A failure while refiltering is swallowed so the Toast below still reports the new
               // status.
               e.getMessage();
            }

            // Duration 0 is Toast.LENGTH_SHORT. The Toast appears even when no refilter ran.
            Toast.makeText(context, "更新顯示資料狀態為 " + status2, 0).show();
            break;
         }
         case 0: {
            // Kind 0 sets the page size, and the new size applies to whichever list the category
            // spinner currently shows.
            RescueInfoDialog amountScreen = (RescueInfoDialog) owner;
            // Positions map to 10, 30, 50 and 100 rows, and any higher position maps to 999. For
            // example, position 2 gives 50 and position 4 gives 999.
            int pageSize;
            switch(position) {
            case 0:
               pageSize = 10;
               break;
            case 1:
               pageSize = 30;
               break;
            case 2:
               pageSize = 50;
               break;
            case 3:
               pageSize = 100;
               break;
            default:
               pageSize = 999;
            }
            
            // The size is stored before refiltering, because buildFilter reads it from the shared
            // FilterState.
            FilterState.pageSize = pageSize;
            try {
               // Re-filter the list of the kind chosen in the category spinner
               AdapterView spnSelectCategory = amountScreen.categorySpinner;
               if(spnSelectCategory == null) AppUtils.reportMissingValue("spnSelectCategory");
               else {
                  // Category positions 0 to 6 pick the water, water-station, special-area,
                  // landmark, chemical, dan-place and dan-place-object adapters. This is the same
                  // order as the list views in the kind 1 branch. Position 7 has nothing to
                  // refilter here.
                  switch(spnSelectCategory.getSelectedItemPosition()) {
                     case 0: {
                        // Each AdapterFilter is given its adapter plus a fixed number that differs
                        // per adapter. All of them build the filter from the whole FilterState, so
                        // status and keyword apply along with the size.
                        WaterAdapterHolder adapter = amountScreen.waterAdapter;
                        if(adapter == null) AppUtils.reportMissingValue("waterAdapter");
                        else (new AdapterFilter(adapter, 7)).filter(FilterHelper.instance.buildFilter(FilterState.instance));
                        break;
                     }
                     case 1: {
                        WaterAdapterHolder adapter = amountScreen.waterStationAdapter;
                        if(adapter == null) AppUtils.reportMissingValue("waterStationAdapter");
                        else (new AdapterFilter(adapter, 6)).filter(FilterHelper.instance.buildFilter(FilterState.instance));
                        break;
                     }
                     case 2: {
                        InfoListAdapter adapter = amountScreen.specialAreaAdapter;
                        if(adapter == null) AppUtils.reportMissingValue("specialAreaAdapter");
                        else (new AdapterFilter(adapter, 5)).filter(FilterHelper.instance.buildFilter(FilterState.instance));
                        break;
                     }
                     case 3: {
                        InfoListAdapter adapter = amountScreen.landmarkAdapter;
                        if(adapter == null) AppUtils.reportMissingValue("landmarkAdapter");
                        else (new AdapterFilter(adapter, 4)).filter(FilterHelper.instance.buildFilter(FilterState.instance));
                        break;
                     }
                     case 4: {
                        InfoListAdapter adapter = amountScreen.chemicalAdapter;
                        if(adapter == null) AppUtils.reportMissingValue("chemicalAdapter");
                        else (new AdapterFilter(adapter, 1)).filter(FilterHelper.instance.buildFilter(FilterState.instance));
                        break;
                     }
                     case 5: {
                        InfoListAdapter adapter = amountScreen.danPlaceAdapter;
                        if(adapter == null) AppUtils.reportMissingValue("danPlaceAdapter");
                        else (new AdapterFilter(adapter, 2)).filter(FilterHelper.instance.buildFilter(FilterState.instance));
                        break;
                     }
                     case 6: {
                        InfoListAdapter adapter = amountScreen.danPlaceObjAdapter;
                        if(adapter == null) AppUtils.reportMissingValue("danPlaceObjAdapter");
                        else (new AdapterFilter(adapter, 3)).filter(FilterHelper.instance.buildFilter(FilterState.instance));
                        break;
                     }
                     default:
                        break;
                  }
               }
            } catch (Exception e) {
               // Refilter failures are swallowed so the page-size Toast still shows.
               e.getMessage();
            }

            // The Toast reports the stored size, for example 999 for a position past 3, even if no
            // adapter was refiltered.
            Toast.makeText(context, "更新顯示資料筆筆數為 " + pageSize + " 筆", 0).show();
            break;
         }
         default: {
            // Any kind other than 0, 1 or 2 lands here, so owner must be a CaseParams.
            CaseParams caseScreen = (CaseParams) owner;
            // A null parent skips everything. Otherwise the view id of the spinner that fired
            // decides which of the three case filters changes.
            if(parent != null) {
               int viewId = parent.getId();
               if(viewId == R.id.spnSelectCaseKind) {
                  Spinner caseCode = caseScreen.spnSelectCaseCode;
                  if(caseCode == null) AppUtils.reportMissingValue("spnSelectCaseCode");
                  else{
                     // A change of case kind always returns the code spinner to its first entry
                     // before anything else.
                     caseCode.setSelection(0);
                     AdapterView caseKind = caseScreen.spnSelectCaseKind;
                     if(caseKind == null) AppUtils.reportMissingValue("spnSelectCaseKind");
                     else if(caseKind.getSelectedItemPosition() == 0){
                        CaseFilterState.caseKind = "選擇案類";
                        Spinner codeSpinner = caseScreen.spnSelectCaseCode;
                        if(codeSpinner == null) AppUtils.reportMissingValue("spnSelectCaseCode");
                        else codeSpinner.setEnabled(false);
                     } else {
                        try {
                           AdapterView kindSpinner = caseScreen.spnSelectCaseKind;
                           if(kindSpinner == null) AppUtils.reportMissingValue("spnSelectCaseKind");
                           else{
                              // The selected label minus its first character becomes the case-kind
                              // filter. For example, a label "Xabc" stores "abc".
                              String result = ((TextView)kindSpinner.getSelectedView().findViewById(android.R.id.text1)).getText().toString().substring(1);
                              Spinner codeSpinner = caseScreen.spnSelectCaseCode;
                              if(codeSpinner == null) AppUtils.reportMissingValue("spnSelectCaseCode");
                              else{
                                 // The code spinner is enabled only once a real kind is chosen,
                                 // and caseKind is written before the code list is rebuilt.
                                 codeSpinner.setEnabled(true);
                                 CaseFilterState.caseKind = result;
                                 AdapterView kindSpinner2 = caseScreen.spnSelectCaseKind;
                                 if(kindSpinner2 == null) AppUtils.reportMissingValue("spnSelectCaseKind");
                                 else{
                                    // First character of the case kind is the prefix of its case codes
                                    String prefix = ((TextView)kindSpinner2.getSelectedView().findViewById(android.R.id.text1)).getText().toString().substring(0, 1);
                                    HandleReportModel model = caseScreen.handleReportModel;
                                    if(model == null) AppUtils.reportMissingValue("handleReportModel");
                                    else{
                                       // A new ArrayAdapter over the model's code-name set is
                                       // built on every kind change, and entries are then removed
                                       // from it.
                                       List codeList = CollectionUtils.toList(model.getCodeNameSet());
                                       ArrayAdapter codeAdapter = new ArrayAdapter<>(context, R.layout.list_item_spinner, android.R.id.text1, codeList);
                                       codeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                       // The loop walks from the end so that removing an entry
                                       // does not shift indices still to be visited. With five
                                       // items, removing index 3 leaves indices 0 to 2 in place.
                                       for(int index = codeAdapter.getCount() - 1; -1 < index; --index) {
                                          String item = (String)codeAdapter.getItem(index);
                                          // The "選擇案別" placeholder and every code containing the
                                          // kind's first character are kept, and all other entries
                                          // are removed.
                                          if(!StringSplitter.containsText(String.valueOf(item), "選擇案別", false)
                                                && !StringSplitter.containsText(String.valueOf(item), prefix, true)) {
                                             codeAdapter.remove(item);
                                          }
                                       }

                                       Spinner targetSpinner = caseScreen.spnSelectCaseCode;
                                       if(targetSpinner == null) AppUtils.reportMissingValue("spnSelectCaseCode");
                                       else{
                                          // The filtered adapter replaces whatever the code
                                          // spinner showed for the previous kind.
                                          targetSpinner.setAdapter(codeAdapter);
                                          if(caseScreen.caseSubType == null) AppUtils.reportMissingValue("caseSubType");
                                          else{
                                             // The first time through, loadSubTypes runs and
                                             // loaded is set. On later kind changes the code
                                             // filter goes back to the "選擇案別" placeholder,
                                             // matching the code spinner's reset to its first
                                             // entry.
                                             if(!caseScreen.loaded) {
                                                caseScreen.loadSubTypes();
                                                caseScreen.loaded = true;
                                             } else {
                                                CaseFilterState.caseCode = "選擇案別";
                                             }

                                             // The sample-text list is refiltered from the whole
                                             // CaseFilterState, so kind, code and category apply
                                             // together.
                                             SampleTextAdapter sampleAdapter = caseScreen.sampleTextAdapter;
                                             if(sampleAdapter == null) AppUtils.reportMissingValue("sampleTextAdapter");
                                             else (new AdapterFilter(sampleAdapter, 8)).filter(FilterHelper.instance.buildFilter(CaseFilterState.instance));
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        } catch (Exception e) {
                           // Any exception in this chain is swallowed. Fields already written,
                           // such as caseKind, stay set.
                           e.getMessage();
                        }
                     }
                  }
               } else if(viewId == R.id.spnSelectCaseCode) {
                  // A code selection stores "選擇案別" for position 0, and otherwise the label minus
                  // its first character. The sample list is then refiltered.
                  try {
                     AdapterView codeSpinner = caseScreen.spnSelectCaseCode;
                     if(codeSpinner == null) AppUtils.reportMissingValue("spnSelectCaseCode");
                     else{
                        if(codeSpinner.getSelectedItemPosition() == 0){
                           CaseFilterState.caseCode = "選擇案別";
                        }else {
                           AdapterView codeSpinner2 = caseScreen.spnSelectCaseCode;
                           if (codeSpinner2 == null) AppUtils.reportMissingValue("spnSelectCaseCode");
                           else CaseFilterState.caseCode = ((TextView)codeSpinner2.getSelectedView().findViewById(android.R.id.text1)).getText().toString().substring(1);
                        }

                        SampleTextAdapter sampleAdapter = caseScreen.sampleTextAdapter;
                        if(sampleAdapter == null) AppUtils.reportMissingValue("sampleTextAdapter");
                        else (new AdapterFilter(sampleAdapter, 8)).filter(FilterHelper.instance.buildFilter(CaseFilterState.instance));
                     }
                  } catch (Exception e) {
                     e.getMessage();
                  }
               } else if(viewId == R.id.spnSelectCategory) {
                  // Category labels are handled like code labels: "選擇類型" for position 0, and
                  // otherwise the text after the first character.
                  AdapterView categorySpinner = caseScreen.spnSelectCategory;
                  if(categorySpinner == null) AppUtils.reportMissingValue("spnSelectCategory");
                  else{
                     if(categorySpinner.getSelectedItemPosition() == 0) {
                        CaseFilterState.category = "選擇類型";
                     } else {
                        AdapterView categorySpinner2 = caseScreen.spnSelectCategory;
                        if (categorySpinner2 == null) AppUtils.reportMissingValue("spnSelectCategory");
                        else CaseFilterState.category = ((TextView)categorySpinner2.getSelectedView().findViewById(android.R.id.text1)).getText().toString().substring(1);
                     }

                     // Only the refilter is inside the try, so any exception it raises is
                     // swallowed after the category has already been stored.
                     try {
                        SampleTextAdapter sampleAdapter = caseScreen.sampleTextAdapter;
                        if(sampleAdapter == null) AppUtils.reportMissingValue("sampleTextAdapter");
                        else (new AdapterFilter(sampleAdapter, 8)).filter(FilterHelper.instance.buildFilter(CaseFilterState.instance));
                     } catch (Exception e) {
                        e.getMessage();
                     }
                  }
               }
            }
            break;
         }
      }

   }

   /**
    * When the selection is lost, filters, layout and lists stay as they were, whatever the kind.
    */
   @Override
   public final void onNothingSelected(AdapterView parent) {
      int i = this.kind;
   }
}
