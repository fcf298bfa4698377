/*
 * Callback tied to a TeamMemberDialog, with mode choosing what onResult does. onSuccess2 submits
 * the dialog's member records, one request each, through the dialog's api and callbackTarget.
 */
package unnamed;

import com.meltedor.appofficer63.COM02010101;

import java.util.ArrayList;
import java.util.HashMap;

public final class ListLoadTask implements StringCallback,CheckListCallback,Refreshable
{
	public final int mode;

	public ListLoadTask(TeamMemberDialog delegate,int mode)
	{
		this.owner=delegate;
		this.mode=mode;
	}
	
	public void onSuccess2()
	{
		final TeamMemberDialog delegate=owner;
		final i91 host=delegate.callbackTarget;
		COM02010101 appClient=delegate.api;
		ArrayList memberList=delegate.members;
		
		if (memberList.isEmpty())
		{
			// With no members, a single ValidatedInputHandler request is sent instead.
			appClient.fetchLocation(host,new ValidatedInputHandler(delegate,2));
		}else{
			for (int i=0;i<memberList.size();i++)
			{
				PassengerRecord condition=(PassengerRecord)memberList.get(i);
				// Only the last request is flagged true; with 3 members the flags are false,
				// false, true.
				boolean personCountMatch=i==memberList.size()-1;
				String vehicleName=delegate.vehicleId;
				appClient.fetchLocation(host,new ApiParamsRunnable(delegate,condition,vehicleName,personCountMatch,2));
			}
		}
	}
	
	public void onResult(String value)
	{
		switch(mode)
		{
			// Mode 0 hands the value on in a RouterTask with code 11.
			case 0:
				TeamMemberDialog delegate=owner;
				delegate.api.fetchLocation(delegate.callbackTarget,new RouterTask(this,11,value));
				break;
			default:
				// Every other mode builds the dialog's params, adds cs-no and seq from teamInfo,
				// and dispatches value to the base URL with those params.
				HashMap params=TeamMemberDialog.buildParams(owner);
				params.put("cs-no",owner.teamInfo.bookName);
				params.put("seq",String.valueOf(owner.teamInfo.yearValue));
				String url=APIs.getBaseUrl(owner.context);
				new TaskDispatcher6(url,value,params).dispatch(owner.callbackTarget,new MultiCallback3(0,this));
				break;
		}
	}
	
	public final TeamMemberDialog owner;
}
