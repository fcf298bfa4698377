/*
 * Builds the info-window view for a map marker from the address, case kind and group type given at
 * construction. getInfoContents inflates my_infowindow and puts the address in one text view. It
 * then picks the second text and the button background by exact matching of groupType against a
 * fixed chain of keys. Only the "MyInfoWindowAdapter" key shows caseKind; every other matched key
 * shows fixed text. variant chooses between two chains: 0 gets the longer one and any other value
 * the shorter one. The close and click handlers have empty bodies.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.meltedor.appofficer.R;

public final class CaseInfoWindowAdapter implements MarkerInfoAdapter {
        public final String address;
        public final String caseKind;
        public final String groupType;
        public final LayoutInflater inflater;
        /**
         * Only getInfoContents acts on this value: 0 takes the first chain and any non-zero value
         * takes the second.
         */
        public final int variant;

  public CaseInfoWindowAdapter(int i, Context context, String string, String string2, String string3) {
            this.variant = i;
          // The two branches store identical values, so variant makes no difference until
          // getInfoContents runs.
          if (i != 0) {
                  LayoutInflater from = LayoutInflater.from((Context)context);
                  this.inflater = from;
                  this.address = string;
                  this.caseKind = string2;
                  this.groupType = string3;
          } else {
                  LayoutInflater from = LayoutInflater.from((Context)context);
                  this.inflater = from;
                  this.address = string;
                  this.caseKind = string2;
                  this.groupType = string3;
          }
  }

  private final void onInfoWindowClick(MapMarker marker) {
  }

  @Override
  public final void onInfoWindowClose(MapMarker marker) {
            int variant = this.variant;
  }

  private final void onInfoWindowLongClick(MapMarker marker) {
  }

  @Override
  public final View getInfoContents(MapMarker marker) {
            int n = this.variant;
          if (n == 0) {
                  // Inflating with a null parent creates a new, unattached view on every call;
                  // nothing is cached between markers.
                  View view = this.inflater.inflate(R.layout.my_infowindow, null);
                  ((TextView)view.findViewById(R.id.tvCaseAddress)).setText((CharSequence)this.address);
                  TextView textView = (TextView)view.findViewById(R.id.tvCaseKind);
                  ImageButton imageButton = (ImageButton)view.findViewById(R.id.imgBtnCaseItem);
                  // Matching is exact and case-sensitive, so "aed" matches no branch. An unmatched
                  // key leaves tvCaseKind and the button background as the layout defines them. A
                  // null groupType makes this equals call throw NullPointerException.
                  if (this.groupType.equals("MyInfoWindowAdapter")) {
                          imageButton.setBackgroundResource(R.drawable.app0103041);
                          textView.setText((CharSequence)this.caseKind);
                  } else if (this.groupType.equals("DanPlaceGroup")) {
                          textView.setText((CharSequence)"\u5217\u7ba1\u5834\u6240-\u6d88\u9632\u5b89\u5168\u8a2d\u5099!");
                          imageButton.setBackgroundResource(R.drawable.dan_n);
                  } else if (this.groupType.equals("DanPlaceObjGroup")) {
                          textView.setText((CharSequence)"\u5217\u7ba1\u5834\u6240-\u5371\u96aa\u7269\u54c1");
                          imageButton.setBackgroundResource(R.drawable.dan_y);
                  } else if (this.groupType.equals("DutyArea")) {
                          textView.setText((CharSequence)"\u7dca\u6025\u53d6\u6c34\u9ede");
                          imageButton.setBackgroundResource(R.drawable.app0103053);
                  } else if (this.groupType.equals("ToxicplaceGroup")) {
                          textView.setText((CharSequence)"\u6bd2\u5316\u7269\u5834\u6240");
                          imageButton.setBackgroundResource(R.drawable.toxic_place);
                  } else if (this.groupType.equals("SpeicalAreaGroup")) {
                          textView.setText((CharSequence)"\u7279\u6b8a\u5834\u6240");
                          imageButton.setBackgroundResource(R.drawable.house);
                  } else if (this.groupType.equals("LandmarkGroup")) {
                          textView.setText((CharSequence)"\u91cd\u8981\u5730\u6a19");
                          imageButton.setBackgroundResource(R.drawable.interceptpoint);
                  } else if (this.groupType.equals("fireman")) {
                          textView.setText((CharSequence)"\u6d88\u9632\u4eba\u54e1");
                          imageButton.setBackgroundResource(R.drawable.app0103041);
                  } else if (this.groupType.equals("vofireman")) {
                          textView.setText((CharSequence)"\u7fa9\u6d88\u4eba\u54e1");
                          // vofireman uses app0103041_org here but app0103041_vo in the non-zero
                          // chain.
                          imageButton.setBackgroundResource(R.drawable.app0103041_org);
                  } else if (this.groupType.equals("AED")) {
                          textView.setText((CharSequence)"AED");
                          imageButton.setBackgroundResource(R.drawable.aed);
                  } else if (this.groupType.equals("NCU")) {
                          textView.setText((CharSequence)"\u653e\u5c04\u6027\u7269\u8cea");
                          imageButton.setBackgroundResource(R.drawable.ionizingradiation);
                  } else if (this.groupType.equals("P35")) {
                          textView.setText((CharSequence)"\u5371\u96aa\u54c1");
                          imageButton.setBackgroundResource(R.drawable.toxic_place2);
                  } else if (this.groupType.equals("P36")) {
                          textView.setText((CharSequence)"\u512a\u5148\u7ba1\u7406");
                          imageButton.setBackgroundResource(R.drawable.toxic_place3);
                  } else if (this.groupType.equals("DecPlace")) {
                          textView.setText((CharSequence)"\u570b\u571f\u7f72\u516c\u5b89\u7533\u5831\u7cfb\u7d71");
                          imageButton.setBackgroundResource(R.drawable.dec_place);
                  }
                  return view;
          }
          // Any non-zero variant reaches this point: it uses the same layout and view lookups but
          // a chain that stops at AED.
          View view = this.inflater.inflate(R.layout.my_infowindow, null);
          ((TextView)view.findViewById(R.id.tvCaseAddress)).setText((CharSequence)this.address);
          TextView textView = (TextView)view.findViewById(R.id.tvCaseKind);
          ImageButton imageButton = (ImageButton)view.findViewById(R.id.imgBtnCaseItem);
          // Both "MyInfoWindowAdapter" and "fireman" use the drawable app0103041, but only the
          // first shows caseKind.
          if (this.groupType.equals("MyInfoWindowAdapter")) {
                  imageButton.setBackgroundResource(R.drawable.app0103041);
                  textView.setText((CharSequence)this.caseKind);
          } else if (this.groupType.equals("DanPlaceGroup")) {
                  textView.setText((CharSequence)"\u5217\u7ba1\u5834\u6240-\u6d88\u9632\u5b89\u5168\u8a2d\u5099");
                  imageButton.setBackgroundResource(R.drawable.dan_n);
          } else if (this.groupType.equals("DanPlaceObjGroup")) {
                  textView.setText((CharSequence)"\u5217\u7ba1\u5834\u6240-\u5371\u96aa\u7269\u54c1");
                  imageButton.setBackgroundResource(R.drawable.dan_y);
          } else if (this.groupType.equals("DutyArea")) {
                  textView.setText((CharSequence)"\u7dca\u6025\u53d6\u6c34\u9ede");
                  imageButton.setBackgroundResource(R.drawable.app0103053);
          } else if (this.groupType.equals("ToxicplaceGroup")) {
                  textView.setText((CharSequence)"\u6bd2\u5316\u7269\u5834\u6240");
                  imageButton.setBackgroundResource(R.drawable.toxic_place);
          } else if (this.groupType.equals("SpeicalAreaGroup")) {
                  textView.setText((CharSequence)"\u7279\u6b8a\u5834\u6240");
                  imageButton.setBackgroundResource(R.drawable.house);
          } else if (this.groupType.equals("LandmarkGroup")) {
                  textView.setText((CharSequence)"\u91cd\u8981\u5730\u6a19");
                  imageButton.setBackgroundResource(R.drawable.interceptpoint);
          } else if (this.groupType.equals("fireman")) {
                  textView.setText((CharSequence)"\u6d88\u9632\u4eba\u54e1");
                  imageButton.setBackgroundResource(R.drawable.app0103041);
          } else if (this.groupType.equals("vofireman")) {
                  textView.setText((CharSequence)"\u7fa9\u6d88\u4eba\u54e1");
                  imageButton.setBackgroundResource(R.drawable.app0103041_vo);
          } else if (this.groupType.equals("AED")) {
                  textView.setText((CharSequence)"AED");
                  imageButton.setBackgroundResource(R.drawable.aed);
          }
          return view;
  }
}
