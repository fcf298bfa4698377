/*
 * Builds and fills list rows in one of two fixed modes chosen by the constructor: car rows
 * (viewType 0) showing status, check-in and crew, or contact rows (viewType 1) showing a person's
 * details. onCreateViewHolder inflates the layout for the mode and stores its child views in a
 * holder. onBindViewHolder then casts items[position] to that mode's record type and writes styled
 * text into those views. items and highlightColor are shared state read on every bind, and
 * getItemCount reports the size of items in both modes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltedor.appofficer.R;

import java.util.ArrayList;

public final class EntryAdapter extends BaseListAdapter
{
   /**
    * Holds CarRecord objects in mode 0 or PersonRecord objects in mode 1; the cast in
    * onBindViewHolder fails on any other element type.
    */
   public ArrayList items;
   /**
    * In mode 0 it colors leader names; in mode 1 a value of 0 selects the default card background.
    */
   public int highlightColor;
   /**
    * Fixed at construction, 0 for car rows and 1 for contact rows; every switch below dispatches
    * on it.
    */
   public final int viewType;

   public EntryAdapter()
   {
      // This constructor leaves items null and highlightColor 0, so items must be assigned before
      // the list is counted or bound.
      viewType = 0;
   }

   public EntryAdapter(Context context, ArrayList items, int highlightColor)
   {
      viewType = 1;
      this.items = new ArrayList();
      this.highlightColor = 0;
      LayoutInflater.from(context);
      // The caller's list replaces the fresh one and is kept by reference, so later changes to it
      // show up in the rows.
      this.items = items;
      this.highlightColor = highlightColor;
   }

   @Override
   public int getItemCount() 
   {
      // Both modes count the same list.
      switch(viewType)
      {
         case 0: return items.size();
         default: return items.size();
      }
   }
   
   @Override
   public BaseViewHolder onCreateViewHolder(ViewGroup parent) 
   {
      switch(viewType)
      {
         case 0:
         {
            // These six views are the ones onBindViewHolder writes to in mode 0.
            View item = UiUtils.inflateLayout(parent, R.layout.group_empl_car_item, parent, false);
            CarViewHolder viewHolder = new CarViewHolder(item);
            viewHolder.ladText = item.findViewById(R.id.ladTV);
            viewHolder.carText = item.findViewById(R.id.carTV);
            viewHolder.statusText = item.findViewById(R.id.statusTV);
            viewHolder.checkinText = item.findViewById(R.id.checkinTV);
            viewHolder.employeeText = item.findViewById(R.id.emplTV);
            viewHolder.divider = item.findViewById(R.id.divView);
            return viewHolder;
         }
         default:   
         {
            View item = UiUtils.inflateLayout(parent, R.layout.group_lower, parent, false);
            ItemViewHolder11 viewHolder = new ItemViewHolder11(item);
            // Contact layout ids map to differently named holder fields: the address views become
            // dateText and statusText, the feature view becomes amountText, and the note view
            // becomes detailText. Binding relies on this mapping.
            viewHolder.titleText = item.findViewById(R.id.nameTV);
            viewHolder.subtitleText = item.findViewById(R.id.phoneTV);
            viewHolder.dateText = item.findViewById(R.id.addressTV1);
            viewHolder.statusText = item.findViewById(R.id.addressTV2);
            viewHolder.amountText = item.findViewById(R.id.featureTV);
            viewHolder.detailText = item.findViewById(R.id.comm_noteTV);

            LinearLayout backLayout = item.findViewById(R.id.backLL);
            // The card background is only set when no color was given
            if(highlightColor == 0) 
               backLayout.setBackgroundResource(R.drawable.member_card_background3);
            return viewHolder;
         }
      } 
   }

   @Override
   public void onBindViewHolder(BaseViewHolder holder, int position) 
   {
      switch(viewType)
      {
         case 0: 
         {
            ArrayList list = items;
            // A holder of any other type is skipped, leaving the row unbound.
            if(holder instanceof CarViewHolder)
            {
               CarViewHolder viewHolder = (CarViewHolder) holder;
               TextView checkinTV = viewHolder.checkinText;
               CarRecord groupInfo = (CarRecord) list.get(position);
               viewHolder.ladText.setText(String.valueOf(groupInfo.csLad));
               viewHolder.carText.setText(groupInfo.callNo);
               SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
               // The status line is built in pieces: status, underlined when it contains 到達, then
               // a comma and backStatus when non-empty, then memo and dispMemo, each on its own
               // line.
               SpannableString addr = new SpannableString(groupInfo.status);
               if(groupInfo.status.contains("到達"))
                  addr.setSpan(new UnderlineSpan(), 0, addr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);     
               spannableStringBuilder.append(addr);
               if(groupInfo.backStatus.length() > 0)
               {
                  SpannableString empladdr = new SpannableString("," + groupInfo.backStatus);
                  spannableStringBuilder.append(empladdr);
               }
               if(groupInfo.memo.length() > 0)
               {
                  SpannableString remark = new SpannableString("\n" + groupInfo.memo);
                  // The red span starts at the newline, so it covers the whole appended note.
                  remark.setSpan(new ForegroundColorSpan(Color.RED), 0, remark.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);                                   
                  spannableStringBuilder.append(remark);
               }
               if(groupInfo.dispMemo.length() > 0)
               {
                  SpannableString remark = new SpannableString("\n" + groupInfo.dispMemo);
                  remark.setSpan(new ForegroundColorSpan(Color.RED), 0, remark.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);                                   
                  spannableStringBuilder.append(remark);
               }
               viewHolder.statusText.setText(spannableStringBuilder);
               // checkin 0 shows the plain prompt; any other value shows the done label,
               // underlined over all 3 of its characters.
               if(groupInfo.checkin == 0)
               {
                  checkinTV.setText("報到");
               }
               else
               {
                  spannableStringBuilder = new SpannableStringBuilder("已報到");
                  spannableStringBuilder.setSpan(new UnderlineSpan(), 0, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);                                   
                  checkinTV.setText(spannableStringBuilder);
               }
               spannableStringBuilder = new SpannableStringBuilder();
               ArrayList list2 = groupInfo.employees;
               // Employee names are appended in turn. Each style span stops at length - 1, so the
               // last character of each piece stays plain. A name whose role holds both a leader
               // title and the driver title gets bold, color and underline.
               for (Object obj: list2) 
               {
                  PassengerRecord emplInfo = (PassengerRecord) obj;
                  String uniName = JsonUtils.joinToString(new StringBuilder(), emplInfo.name, ",");
                  SpannableString uniFlagSS = new SpannableString(uniName);
                  if(emplInfo.role.contains("帶隊官") || emplInfo.role.contains("指揮官"))
                  {
                     uniFlagSS.setSpan(new StyleSpan(Typeface.BOLD), 0, uniName.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);     
                     uniFlagSS.setSpan(new ForegroundColorSpan(this.highlightColor), 0, uniName.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);      
                  }
                  if(emplInfo.role.contains("司機"))
                     uniFlagSS.setSpan(new UnderlineSpan(), 0, uniName.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);     
                  spannableStringBuilder.append(uniFlagSS);
               }
               viewHolder.employeeText.setText(spannableStringBuilder);
               // The divider is hidden only for the last position and is set in both branches, so
               // a holder that once showed the last row shows the divider again elsewhere.
               int index = list.size()-1;
               View view = viewHolder.divider;
               if(position == index) view.setVisibility(View.GONE);
               else view.setVisibility(View.VISIBLE);
            }
            break;
         }
         default:
         {
            ArrayList list = items;
            // Only a ItemViewHolder11 is bound; in this mode items must hold PersonRecord
            // objects.
            if(holder instanceof ItemViewHolder11)
            {
               ItemViewHolder11 viewHolder = (ItemViewHolder11) holder;
               PersonRecord personInfo = (PersonRecord)list.get(position);
               String gender;
               // F and M map to their own titles; null or any other code gets the combined form.
               if(personInfo.gender != null)
               {
                  if(personInfo.gender.equals("F")) gender = "女士";
                  else if(personInfo.gender.equals("M")) gender = "先生";
                  else gender = "先生\\女士";
               }
               else gender = "先生\\女士";
               String access = FormHelper.getDisabilityLabel(personInfo.disability);
               String relationship;
               // The codes C, A and O each map to a fixed label; null or any other code gives an
               // empty label.
               if(personInfo.addressRelation != null)
               {
                  switch (personInfo.addressRelation)
                  {
                     case "C":
                     {
                        relationship = "與聯絡地址關聯";
                        break;
                     }
                     case "A":
                     {
                        relationship = "與聯絡與通訊地址關聯";
                        break;
                     }
                     case "O":
                     {
                        relationship = "與通訊地址關聯";
                        break;
                     }
                     default:
                     {
                        relationship = "";
                        break;
                     }
                  }
               }
               else relationship = "";
               TextView nameTV = viewHolder.titleText;
               StringBuilder str = new StringBuilder();
               // The name line joins name, a space, the gender title and the disability label,
               // then a space and the relation label, and is set on titleText.
               JsonUtils.appendAll(str,personInfo.name," ",gender,access);
               JsonUtils.appendAndSet(str," ",relationship,nameTV);
                        
               TextView phoneTV = viewHolder.subtitleText;
               // Phone and mobile share one line, separated by a backslash.
               UiUtils.appendAndShow(new StringBuilder("電話：").append(personInfo.phone).append("\\"), personInfo.mobile, phoneTV);
               // contactAddress is shown whenever it is non-null, even if empty; the three fields
               // below also require non-empty text.
               if(personInfo.contactAddress != null)
                  UiUtils.appendAndShow(new StringBuilder("聯絡地址："), personInfo.contactAddress, viewHolder.dateText);
               else
                  viewHolder.dateText.setVisibility(View.GONE);
               if(personInfo.officeAddress != null && personInfo.officeAddress.length() > 0)
                  UiUtils.appendAndShow(new StringBuilder("辦公地址："), personInfo.officeAddress, viewHolder.statusText);
               else
                  viewHolder.statusText.setVisibility(View.GONE);
               if(personInfo.details != null && personInfo.details.length() > 0)
                  UiUtils.appendAndShow(new StringBuilder("詳情："), personInfo.details, viewHolder.amountText);
               else
                  viewHolder.amountText.setVisibility(View.GONE);
               if(personInfo.contactNote != null && personInfo.contactNote.length() > 0)
                  UiUtils.appendAndShow(new StringBuilder("聯絡備註："), personInfo.contactNote, viewHolder.detailText);
               else
                  viewHolder.detailText.setVisibility(View.GONE);

            }
            break;
         }
      }
   } 
}
