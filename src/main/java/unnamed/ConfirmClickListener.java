/*
 * Handles the confirm button of a member-group dialog by applying up to three changes and then
 * closing the dialog: removing one member, assigning the selected members to the dialog's group,
 * and sending the ids of members who entered or left. The callback's kind code decides which
 * holder class its TrackerRef target is cast to, and so which adapter's activity or map view gets
 * the request. The callback's locked flag turns each request into a toast instead. All inputs come
 * from the constructor, and no state is kept between clicks.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.meltedor.appofficer63.MAP02010101New;
import com.meltedor.appofficer63.model.CDSMember;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
   public final SelectMemberGroupDialog owner;
   /**
    * Member removed through the callback before anything else; when null, no removal happens.
    */
   public final CDSMember member;
   /**
    * Members passed to assignMembers or the map TaskDispatcher; an empty list skips the whole
    * assignment step.
    */
   public final ArrayList selectedMembers;
   /**
    * Only its id is used, as the second assignment argument; a null member becomes an empty
    * string.
    */
   public final CDSMember otherMember;
   /**
    * Supplies enteredMembers and leftMembers, both cast to ArrayList of CDSMember when read.
    */
   public final FileTarget memberLists;

   public ConfirmClickListener(SelectMemberGroupDialog owner, CDSMember member, ArrayList selectedMembers, CDSMember otherMember, FileTarget memberLists) {
      this.owner = owner;
      this.member = member;
      this.selectedMembers = selectedMembers;
      this.otherMember = otherMember;
      this.memberLists = memberLists;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      SelectMemberGroupDialog dialog = this.owner;
      SplitCallback callback = dialog.callback;
      CDSMember removed = this.member;
      // A member with a null team is removed, and one whose team is the literal "xxx" is kept; for
      // example, team "A1" is removed.
      if(removed != null) {
         if(removed.getTeam() != null) {
            if(!removed.getTeam().equals("xxx")) {
               callback.removeMember(removed.getId());
            }
         } else {
            callback.removeMember(removed.getId());
         }
      }

      ArrayList selected = this.selectedMembers;
      if(selected.size() > 0) {
         CDSMember other = this.otherMember;
         String otherId = other != null ? other.getId() : "";
         String groupKey = dialog.groupInfo.key;
         // Each case casts callback.holder to TrackerRef and its target to the holder class for
         // that kind: 3 MemberGroupHolder, 6 TeamGroupHolder, 7 CaseGroupHolder, 8 MapGroupHolder,
         // 10 UnitGroupHolder, any other StaffGroupHolder. The holder must match kind, or the cast
         // throws ClassCastException.
         switch(callback.kind) {
         case 3: {
            MemberGroupHolder holder = (MemberGroupHolder)((TrackerRef)callback.holder).target;
            if(!callback.locked) {
               holder.adapter.activity.assignMembers(groupKey, otherId, holder.adapter.keyword, selected);
               break;
            }

            // Toast length 0 is Toast.LENGTH_SHORT; while locked nothing is assigned.
            Toast.makeText(holder.adapter.context, "權限已鎖定", 0).show();
            break;
         }
         case 6: {
            TeamGroupHolder holder = (TeamGroupHolder)((TrackerRef)callback.holder).target;
            if(!callback.locked) {
               holder.adapter.activity.assignMembers(groupKey, otherId, holder.adapter.filterText, selected);
               break;
            }

            Toast.makeText(holder.adapter.context, "權限已鎖定", 0).show();
            break;
         }
         case 7: {
            CaseGroupHolder holder = (CaseGroupHolder)((TrackerRef)callback.holder).target;
            // Visibility is checked before the lock, so a hidden case adapter shows the no-case
            // toast whether or not the callback is locked.
            if(!holder.owner.visible) {
               Toast.makeText(holder.owner.context, "無參與案件", 0).show();
               break;
            }

            if(!callback.locked) {
               CaseAdapter caseAdapter = holder.owner;
               caseAdapter.activity.assignMembers(groupKey, otherId, caseAdapter.subtitle, selected);
               break;
            }

            CaseAdapter caseAdapter = holder.owner;
            int endSeconds = caseAdapter.endSeconds;
            Context context = caseAdapter.context;
            String message;
            // While locked, a nonzero endSeconds selects the no-permission text and zero selects
            // the locked text.
            if(endSeconds != 0) {
               message = "無權限";
            } else {
               message = "權限已鎖定";
            }

            Toast.makeText(context, message, 0).show();
            break;
         }
         case 8: {
            MapGroupHolder holder = (MapGroupHolder)((TrackerRef)callback.holder).target;
            if(!callback.locked) {
               MAP02010101New mapView = holder.adapter.mapView;
               String teamId = holder.adapter.teamId;
               // The map variant goes through fetchLocation with a TaskDispatcher, passing the
               // adapter's teamId and the code 14 instead of calling assignMembers directly.
               mapView.app.fetchLocation(MAP02010101New.requestQueue, new TaskDispatcher(mapView, groupKey, otherId, teamId, selected, 14));
               break;
            }

            Toast.makeText(holder.adapter.context, "權限已鎖定", 0).show();
            break;
         }
         case 10: {
            UnitGroupHolder holder = (UnitGroupHolder)((TrackerRef)callback.holder).target;
            if(!callback.locked) {
               holder.adapter.activity.assignMembers(groupKey, otherId, holder.adapter.filterText, selected);
               break;
            }

            Toast.makeText(holder.adapter.context, "權限已鎖定", 0).show();
            break;
         }
         default: {
            StaffGroupHolder holder = (StaffGroupHolder)((TrackerRef)callback.holder).target;
            if(!callback.locked) {
               holder.adapter.activity.assignMembers(groupKey, otherId, holder.adapter.filterText, selected);
               break;
            }

            Toast.makeText(holder.adapter.context, "權限已鎖定", 0).show();
            break;
         }
         }
      }

      FileTarget lists = this.memberLists;
      // Runs whenever either list is non-empty, independent of whether the assignment above ran.
      if(((ArrayList)lists.enteredMembers).size() != 0 || ((ArrayList)lists.leftMembers).size() != 0) {
         // Ids from leftMembers go into removedIds and ids from enteredMembers into addedIds,
         // keeping list order; releaseMembers receives the removed ids first.
         ArrayList removedIds = new ArrayList();
         ArrayList addedIds = new ArrayList();
         Iterator removedIterator = ((ArrayList)lists.leftMembers).iterator();

         while (removedIterator.hasNext()) {
            CDSMember removedMember = (CDSMember)removedIterator.next();
            removedIds.add(removedMember.getId());
         }

         Iterator addedIterator = ((ArrayList)lists.enteredMembers).iterator();

         while(addedIterator.hasNext()) {
            CDSMember addedMember = (CDSMember) addedIterator.next();
            addedIds.add(addedMember.getId());
         }

         // Same kind dispatch and lock handling as the assignment switch, so a locked dialog shows
         // a second toast when both steps apply.
         switch(callback.kind) {
         case 3: {
            MemberGroupHolder holder = (MemberGroupHolder)((TrackerRef)callback.holder).target;
            if(!callback.locked) {
               holder.adapter.activity.releaseMembers(removedIds, addedIds);
               break;
            }

            Toast.makeText(holder.adapter.context, "權限已鎖定", 0).show();
            break;
         }
         case 6: {
            TeamGroupHolder holder = (TeamGroupHolder)((TrackerRef)callback.holder).target;
            if(!callback.locked) {
               holder.adapter.activity.releaseMembers(removedIds, addedIds);
               break;
            }

            Toast.makeText(holder.adapter.context, "權限已鎖定", 0).show();
            break;
         }
         case 7: {
            CaseGroupHolder holder = (CaseGroupHolder)((TrackerRef)callback.holder).target;
            if(!holder.owner.visible) {
               Toast.makeText(holder.owner.context, "無參與案件", 0).show();
               break;
            }

            if(!callback.locked) {
               holder.owner.activity.releaseMembers(removedIds, addedIds);
               break;
            }

            CaseAdapter caseAdapter = holder.owner;
            int endSeconds = caseAdapter.endSeconds;
            Context context = caseAdapter.context;
            String message;
            if(endSeconds != 0) {
               message = "無權限";
            } else {
               message = "權限已鎖定";
            }

            Toast.makeText(context, message, 0).show();
            break;
         }
         case 8: {
            MapGroupHolder holder = (MapGroupHolder)((TrackerRef)callback.holder).target;
            if(!callback.locked) {
               MAP02010101New mapView = holder.adapter.mapView;
               // The map variant again defers through fetchLocation, this time with a
               // CallDispatcher and the code 22.
               mapView.app.fetchLocation(MAP02010101New.requestQueue, new CallDispatcher(mapView, removedIds, addedIds, 22));
               break;
            }

            Toast.makeText(holder.adapter.context, "權限已鎖定", 0).show();
            break;
         }
         case 10: {
            UnitGroupHolder holder = (UnitGroupHolder)((TrackerRef)callback.holder).target;
            if(!callback.locked) {
               holder.adapter.activity.releaseMembers(removedIds, addedIds);
               break;
            }

            Toast.makeText(holder.adapter.context, "權限已鎖定", 0).show();
            break;
         }
         default: {
            StaffGroupHolder holder = (StaffGroupHolder)((TrackerRef)callback.holder).target;
            if(!callback.locked) {
               holder.adapter.activity.releaseMembers(removedIds, addedIds);
               break;
            }

            Toast.makeText(holder.adapter.context, "權限已鎖定", 0).show();
            break;
         }
         }
      }

      // Reached on every path, including locked or skipped ones, after any requests have been
      // issued.
      dialog.dismiss();
   }
}
