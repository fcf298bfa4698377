/*
 * Turns a check-list result string into a station report request sent through the stored i91
 * listener. Mode 0 uses LeaderStationRequestFactory with a fixed label, final argument 1 and
 * StubCallbacks of kind 15. Any other mode uses StationReportRequest with two empty fields, final
 * argument 2 and an ActionListenerFactory of kind 16.
 */
package unnamed;

import android.content.Context;

public final class ReportCallback2
  implements CheckListCallback
{
  public final int mode;
  public final String caseNo;
  public final String deptNo;
  public final String account;
  public final Context context;
  public final i91 listener;
  
  public ReportCallback2(int mode, i91 listener, Context context, String caseNo, String deptNo, String account)
  {
    this.mode = mode;
    this.caseNo = caseNo;
    this.deptNo = deptNo;
    this.account = account;
    this.context = context;
    this.listener = listener;
  }
  
  @Override
  public final void onResult(String paramString)
  {
    switch (this.mode)
    {
    default: 
      new StationReportRequest(this.caseNo, this.deptNo, this.account, "", "", this.context, paramString, 2).sendRequest(this.listener, new ActionListenerFactory(16));
      return;
    // Case 0 is the last label, so after sending it ends at the close of the switch with no
    // return.
    case 0: 
      LeaderStationRequestFactory localLeaderStationRequestFactory = new LeaderStationRequestFactory(this.caseNo, "APP返隊後回報", this.deptNo, this.account, this.context, paramString, 1);
      StubCallbacks stubCallbacks = new StubCallbacks(15);
      localLeaderStationRequestFactory.sendRequest(this.listener, stubCallbacks);
    }
  }
}
