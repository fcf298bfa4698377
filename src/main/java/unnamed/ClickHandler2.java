/*
 * Handles clicks on one member row's controls, with selector naming the control. Selectors 0 and 1
 * toggle the member's new-leader and leader flags through radioCheck and spinnerCheck, and switch
 * a flag on only when radioTwo or radioOne is checked. Selectors 2 and 3 choose between radioTwo
 * and radioOne, and move the choice when it would clash with a checked flag. Any other selector
 * shows a confirmation dialog naming the member, and every branch keeps the member model and the
 * views in step.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CompoundButton;

public final class ClickHandler2 implements View.OnClickListener {
    public final int selector;
    public final MemberViewHolder holder;

    public ClickHandler2(MemberViewHolder memberViewHolder, int selector) {
        this.selector = selector;
        this.holder = memberViewHolder;
    }

    @Override
    public final void onClick(View view) {
        CompoundButton compoundButton;
        switch (this.selector) {
            case 0:
                compoundButton = this.holder.radioCheck;
                // A set flag is always cleared, and it can only be set while radioTwo is checked.
                // For example, a member who is not new leader with radioTwo checked ends up with
                // radioCheck checked and the flag true; with radioTwo unchecked, both stay false.
                if (this.holder.member.isNewLeader()) {
                    compoundButton.setChecked(false);
                    this.holder.member.setNewLeader(false);
                    return;
                } else if (this.holder.radioTwo.isChecked()) {
                    compoundButton.setChecked(true);
                    this.holder.member.setNewLeader(true);
                    return;
                } else {
                    compoundButton.setChecked(false);
                    this.holder.member.setNewLeader(false);
                    return;
                }
            case 1:
                compoundButton = this.holder.spinnerCheck;
                // Same rule for the leader flag, tied to radioOne instead of radioTwo.
                if (this.holder.member.isLeader()) {
                    compoundButton.setChecked(false);
                    this.holder.member.setLeader(false);
                    return;
                } else if (this.holder.radioOne.isChecked()) {
                    compoundButton.setChecked(true);
                    this.holder.member.setLeader(true);
                    return;
                } else {
                    compoundButton.setChecked(false);
                    this.holder.member.setLeader(false);
                    return;
                }
            case 2:
                compoundButton = this.holder.radioTwo;
                // With the leader box checked, radioTwo cannot be chosen: radioOne is checked
                // instead and radioTwo is cleared.
                if (this.holder.spinnerCheck.isChecked()) {
                    this.holder.radioOne.setChecked(true);
                    compoundButton.setChecked(false);
                    return;
                }
                compoundButton.setChecked(true);
                return;
            case 3:
                compoundButton = this.holder.radioOne;
                // With the new-leader box checked, radioOne cannot be chosen, and the choice is
                // moved to radioTwo.
                if (this.holder.radioCheck.isChecked()) {
                    this.holder.radioTwo.setChecked(true);
                    compoundButton.setChecked(false);
                    return;
                }
                compoundButton.setChecked(true);
                return;
            default:
                AlertDialog.Builder builder = new AlertDialog.Builder(this.holder.adapterCallback.context);
                builder.setTitle("轉出勤");
                builder.setMessage("是否確定將" + this.holder.member.getName() + "轉為出勤");
                builder.setNegativeButton("取消", new DialogClickAction(24));
                // Only the confirm button gets this handler passed to its listener; cancel uses a
                // separate action.
                builder.setPositiveButton("確認", new ConfirmClickListener(0, this));
                builder.show();
                return;
        }
    }
}
