/*
 * Links a ChoiceDialog2 to two callbacks: onResult queues a StationRequest for the feed id held in
 * the dialog's argument, and updateMembers passes a member list to the dialog's own callback, then
 * closes the dialog.
 */
package unnamed;

import java.util.ArrayList;

public final class DismissibleResultHandler implements CheckListCallback, MemberListCallback {

	public final ChoiceDialog2 state;
	
	public DismissibleResultHandler(ChoiceDialog2 dialog) {
		this.state = dialog;
	}

	@Override
	public void updateMembers(ArrayList result) {
		MemberListCallback callback = (MemberListCallback) state.callback;
		callback.updateMembers(result);
		// Closing comes after forwarding, so if the cast or the callback throws, the dialog stays
		// open.
		state.dismiss();
	}

	@Override
	public void onResult(String query) {
		ChoiceDialog2 dialog = this.state;
		String feedId = (String) dialog.argument;
		
		BaseActivity2 activity = (BaseActivity2) dialog.context;
		StationRequest request = new StationRequest(9, activity, feedId, query);
		
		request.enqueueSectioned((RequestQueue) dialog.target, new DispatchCallback2(16, this));	
	}

}
