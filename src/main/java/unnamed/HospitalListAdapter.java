/*
 * Backs a filterable hospital list. Each row shows rank, name and distance, responsibility level,
 * a colour-coded capacity status, an estimated travel time and a capacity note. visibleHospitals
 * holds the rows on screen; it starts as a copy of hospitals, and AdapterFilter can change it. Row
 * clicks go through HospitalClickListener back into this adapter. onHospitalSelected then
 * dismisses the dialog, submits a request through appClient and host depending on vehicleType,
 * seqCode and serviceType, and can open a map at the hospital. The case, team and region strings
 * passed at construction are the payload of those requests.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.zallalio.fire.dept.hospital.CapacityStatus;
import com.zallalio.fire.dept.hospital.Hospital;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class HospitalListAdapter
  extends BaseAdapter
  implements Filterable
{
  /**
   * Every outgoing request in this class goes through appClient.fetchLocation with host.
   */
  public final COM02010101 appClient;
  public Comparator<Hospital> distanceComparator;
  public Comparator<Hospital> nameComparator;
  public final HospitalSelectionDialog loadingDialog;
  public final String vehicleType;
  public final String serviceType;
  public final String caseId;
  public final String seqCode;
  public final String districtCode;
  public final String regionCode;
  public final String teamName;
  public final String teamCode;
  public final String teamRegion;
  public final String extraInfoA;
  public final String extraInfoB;
  public final String remark;
  public final i91 host;
  public final Context context;
  public final Context fallbackContext;
  public final List<Hospital> hospitals;
  /**
   * getCount, getItem and getView all read this list, not hospitals, so positions always refer to
   * the current filtered rows.
   */
  public final ArrayList<Hospital> visibleHospitals;
  public final LayoutInflater inflater;
  public static final int DEFAULT_POSITION = 0;
  
  public int getCount()
  {
    return visibleHospitals.size();
  }
  
  public HospitalListAdapter(Context context, HospitalSelectionDialog loadingDialog, List<Hospital> hospitals, i91 host, String vehicleType, String serviceType, Context fallbackContext, String caseId, String extraCode, String seqCode, String districtCode, String regionCode, String teamName, String teamCode, String teamRegion, String extraInfoA, String extraInfoB, String remark, COM02010101 appClient)
  {
    this.context = context;
    this.loadingDialog = loadingDialog;this.hospitals = hospitals;this.host = host;this.vehicleType = vehicleType;this.serviceType = serviceType;this.fallbackContext = fallbackContext;this.caseId = caseId;this.seqCode = seqCode;this.districtCode = districtCode;this.regionCode = regionCode;this.teamName = teamName;this.teamCode = teamCode;this.teamRegion = teamRegion;this.extraInfoA = extraInfoA;this.extraInfoB = extraInfoB;this.appClient = appClient;
    this.inflater = LayoutInflater.from(context);
    this.visibleHospitals = new ArrayList(this.hospitals);
    this.remark = remark;
    // Both comparators are set up here and left as fields for other code to use; this class does
    // not sort with them.
    this.nameComparator = ((Comparator)new MultiComparator(6));
    this.distanceComparator = ((Comparator)new MultiComparator(7));
  }
  
  public long getItemId(int position)
  {
    return position;
  }
  
  public final SpannableStringBuilder buildHospitalLabel(Hospital hospital, String hospitalName)
  {
    // A non-empty remark puts a line of its own above the hospital name.
    String prefix = remark.length()>0 ? UiUtils.concat(remark, "\n") : "";
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(JsonUtils.join(prefix, hospitalName, "醫院"));
    // Only when the capacity text contains the 滿床 marker is that two-character marker appended,
    // and the red span covers exactly those last 2 characters.
    if (Checks2.containsText(hospital.getHospitalFull().toString(), "滿床")) {
      spannableStringBuilder.append((CharSequence)"滿床");
      spannableStringBuilder.setSpan((Object)new ForegroundColorSpan(Color.RED), spannableStringBuilder.length() - 2, spannableStringBuilder.length(), 34);
    }
    else if (remark.length()==0) {
      // Without a remark, a hospital not marked full starts from an empty label. The block below
      // then writes the 無滿床 line, or an empty label is returned if there is no capacity remark.
      spannableStringBuilder.clear();
    }
    if (hospital.getHospitalFullRemark().length() > 0) {
      // Example: remark "", name "A", not full, capacity remark "X" gives "A醫院無滿床\n備註：(X)", with
      // only X in red.
      if (spannableStringBuilder.length()==0) {
        spannableStringBuilder.append((CharSequence)(hospitalName + "醫院無滿床"));
        spannableStringBuilder.setSpan((Object)new ForegroundColorSpan(Color.BLACK), 0, spannableStringBuilder.length(), 34);
      }
      // Each segment's start index is taken before it is appended, so each span colours only that
      // segment.
      int i = spannableStringBuilder.length();
      spannableStringBuilder.append((CharSequence)"\n備註：(");
      spannableStringBuilder.setSpan((Object)new ForegroundColorSpan(Color.BLACK), i, spannableStringBuilder.length(), 33);
      i = spannableStringBuilder.length();
      spannableStringBuilder.append((CharSequence)hospital.getHospitalFullRemark());
      spannableStringBuilder.setSpan((Object)new ForegroundColorSpan(Color.RED), i, spannableStringBuilder.length(), 33);
      i = spannableStringBuilder.length();
      spannableStringBuilder.append((CharSequence)")");
      spannableStringBuilder.setSpan((Object)new ForegroundColorSpan(Color.BLACK), i, spannableStringBuilder.length(), 33);
    }
    return spannableStringBuilder;
  }
  
  public final void onHospitalSelected(Hospital hospital, boolean showDetails)
  {
    // The dialog is dismissed first, whatever happens after it.
    loadingDialog.dismiss();
    if (StringUtils2.contains(vehicleType, "car", false)) {
      // A request is submitted only for hospitals with positive x97 and y97 coordinates.
      if ((hospital.getX97() > 0.0F) && (hospital.getY97() > 0.0F)) {
        // This takes the second-to-last character of seqCode; "AB91" gives "9". seqCode must
        // therefore have at least 2 characters, or substring throws.
        String serviceTypeTrimEnd = seqCode.substring(seqCode.length() - 2, seqCode.length() - 1);
        if (serviceTypeTrimEnd.equals("9")) {
            appClient.fetchLocation(host, new SubmitCallback(this, caseId, hospital.getHospitalId()));
        } else {
              // When that character is not "9", a team check-in is sent only if serviceType
              // contains "5"; otherwise the user is only shown a toast.
              if(StringUtils2.contains(serviceType, "5", false)) {
                  String execFireHelperName = JsonUtils.concat("支援團體-", teamName);
                  String execFireContent = "支援團體[" + teamName + "]前往[" + hospital.getAbridgedName() + "]醫院";
                  appClient.fetchLocation(host, new CheckInTask(caseId, execFireHelperName, execFireContent, this, 3));
              }else{
                  Toast.makeText(context, "非救護車無法選擇送醫", 1).show();
              }
          }
      }
      // The map is opened only when showDetails is true and both coordinates are positive. This
      // runs after the submission branch, so a single tap can do both.
      if ((!showDetails) || (!(hospital.getX97() > 0.0F)) || (!(hospital.getY97() > 0.0F))) {
        return;
      }
      // The converted coordinate string is split on ",", and its first and second parts are passed
      // to openMap in that order.
      List list = StringUtils2.split(CoordinateConverter.toWgs84(hospital.getX97(), hospital.getY97()), new String[] { "," });
      Checks2.openMap(context, (String) list.get(0), (String) list.get(1));
    }
    else
    {
      Toast.makeText(context, "非車機無法變更狀態", 1).show();
    }
  }
  
  public Object getItem(int position)
  {
    return visibleHospitals.get(position);
  }
  
  public View getView(int position, View convertView, ViewGroup parent)
  {
    Object localObject = null;
    View dataView;
    if (convertView == null)
    {
      // localObject is still null here, so the row is inflated with no parent.
      dataView = inflater.inflate(R.layout.list_item_hospital_data, (ViewGroup)localObject);
      localObject = new ToolbarViews();
      View view = dataView.findViewById(R.id.tvName);
      ((ToolbarViews)localObject).title = ((TextView)view);
        view = dataView.findViewById(R.id.tvResponsibilityLevel);
      ((ToolbarViews)localObject).subtitle = ((TextView)view);
        view = dataView.findViewById(R.id.tvCapacityStatus);
      ((ToolbarViews)localObject).summary = ((TextView)view);
        view = dataView.findViewById(R.id.imgBtnGo);
      ((ToolbarViews)localObject).prevButton = ((ImageButton)view);
        view = dataView.findViewById(R.id.imgBtnNavigator);
      ((ToolbarViews)localObject).nextButton = ((ImageButton)view);
        view = dataView.findViewById(R.id.imgBtnLocator);
      ((ToolbarViews)localObject).playButton = ((ImageButton)view);
        view = dataView.findViewById(R.id.tvTrafficDuration);
      ((ToolbarViews)localObject).timeView = ((TextView)view);
        view = dataView.findViewById(R.id.tvComment);
      ((ToolbarViews)localObject).durationView = ((TextView)view);
      dataView.setTag(localObject);
    }
    else
    {
      // A recycled row brings back the holder stored in its tag, so no findViewById calls are
      // repeated.
      localObject = convertView.getTag();
      localObject = (ToolbarViews)localObject;
      dataView = convertView;
    }
      // A fresh holder is made for each bind, so the listeners created below act on this row's
      // hospital even after the view is recycled.
      DataHolder2 holderData = new DataHolder2();
      Hospital item = visibleHospitals.get(position);
    holderData.value = item;
    // Distances of 1000 or more are shown divided by 1000 with the first unit, others as they are:
    // 1534 shows as "1.53" and 850 as "850.00".
    String unit = ((Hospital)holderData.value).getDistance() >= 1000.0F ? "公里" : "公尺";
    String str2 = String.format("%.2f", new Object[] { ((Hospital)holderData.value).getDistance() >= 1000.0F ? ((Hospital)holderData.value).getDistance() / 1000.0F : ((Hospital)holderData.value).getDistance() });
      TextView title = ((ToolbarViews) localObject).title;
      String hospitalAppendix = "";
      title.setText((CharSequence)hospitalAppendix);

    // For position 0 this produces a title such as "1.Name\n(1.53公里)".
    JsonUtils.appendAndSetText(new StringBuilder().append(position + 1).append(".").append(((Hospital)holderData.value).getAbridgedName()).append("\n(").append(str2), unit, ")", ((ToolbarViews)localObject).title);
     ((ToolbarViews)localObject).title.setOnClickListener((View.OnClickListener)(new HospitalClickListener(this, holderData, 0)));
      ((ToolbarViews)localObject).subtitle.setText((CharSequence)((Hospital)holderData.value).getResponsibilityLevel().toString());
      ((ToolbarViews)localObject).summary.setText((CharSequence)((Hospital)holderData.value).getHospitalFull().toString());
      // A capacity status with no entry in the colour map is shown in black.
      Integer capacityColor = (Integer) MedicalCareMap.capacityColors.get(((Hospital)holderData.value).getHospitalFull());
      ((ToolbarViews)localObject).summary.setTextColor(capacityColor != null ? capacityColor.intValue() : Color.BLACK);
      ((ToolbarViews)localObject).prevButton.setOnClickListener((View.OnClickListener)(new HospitalClickListener(this, holderData, 1)));
      ((ToolbarViews)localObject).nextButton.setOnClickListener((View.OnClickListener)(new HospitalClickListener(this, holderData, 2)));

    // Estimated travel time in minutes at 35 km/h
    Object[] arrayOfObject = new Object[1];
    // Distance times 60 divided by 35000: 17500 gives 30 minutes ("30.00分鐘"), and 70000 gives 120,
    // which is over 60 and becomes "2.00小時".
    arrayOfObject[0] = Float.valueOf(((Hospital)holderData.value).getDistance() * 60.0F / 35000);
    StringBuilder sb = new StringBuilder();
    if ( (Float) arrayOfObject[0] > 60.0F) {
      arrayOfObject[0] = String.format("%.2f", new Object[] { (Float) arrayOfObject[0] / 60 });
      sb.append(arrayOfObject[0]);
      sb.append("小時");
    } else {
      Object[] objects1 = new Object[1];
      objects1[0] = (arrayOfObject[0]);
      arrayOfObject[0] = String.format("%.2f", objects1);
      sb.append(arrayOfObject[0]);
      sb.append("分鐘");
    }
      ((ToolbarViews)localObject).timeView.setText((CharSequence)sb.toString());
    StringBuilder capacityAppendix2 = new StringBuilder();
    // For a FULL hospital, the label plus close time is cut to 24 characters. The 5-character
    // prefix leaves 19 characters of time, and a shorter string makes substring throw.
    capacityAppendix2.append((((Hospital)holderData.value).getHospitalFull() == CapacityStatus.FULL) ? ("滿床時間:" + ((Hospital)holderData.value).getHospitalFullClosetime()).substring(0, 24) : "");
      hospitalAppendix += capacityAppendix2.toString();
      capacityAppendix2.setLength(0);
      // A capacity remark, when present, goes on its own line after the close-time text.
      capacityAppendix2.append(((Hospital)holderData.value).getHospitalFullRemark().length() > 0 ? JsonUtils.join(hospitalAppendix, "\n", ((Hospital)holderData.value).getHospitalFullRemark()) : hospitalAppendix);
    ((ToolbarViews)localObject).durationView.setText((CharSequence)capacityAppendix2.toString());
    ((ToolbarViews)localObject).playButton.setOnClickListener((View.OnClickListener)(new HospitalClickListener(holderData, this)));

    return dataView;
  }
  
  public Filter getFilter()
  {
    // Each call returns a new filter instance bound to this adapter.
    return (Filter)new AdapterFilter(this, 0);
  }
  
  /**
   * Sends a mode-1 SubmitCallback carrying the given code and case id through the client's
   * appClient and host.
   */
  public static final void notifyCase(HospitalListAdapter client, final String DistrictRegionTeamCode, final String caseId)
  {
    COM02010101 appointiveOfficer = client.appClient; final i91 requestQueueLoc = client.host;
    final HospitalListAdapter appClient = client;

    appointiveOfficer.fetchLocation(requestQueueLoc, new SubmitCallback(appClient, DistrictRegionTeamCode, caseId, 1));
  }
}
