/*
 * Turns a check-list result message into a queued service request for one unit, passing the
 * message along with both unit strings. Mode 0 builds request variant 9 and enqueues a safety
 * check answered by a DispatchCallback2 bound to the host. Any other mode builds variant 5 and
 * enqueues a team status update with an ErrorListener3. Both branches need the host's queue to be
 * present.
 */
package unnamed;

public final class QueueSendListener implements CheckListCallback {
    public final int mode;
    public final String first;
    public final String second;
    public final QueueHost owner;

    public QueueSendListener(String unit, String unitType, QueueHost owner, int variant) {
        this.mode = variant;
        this.first = unit;
        this.second = unitType;
        this.owner = owner;
    }

    @Override
    public final void onResult(String message) {
        int i = this.mode;
        String str = this.second;
        QueueHost queueHost = this.owner;
        String str2 = this.first;
        switch (i) {
            case 0:
                ServiceRequest splitRequest = new ServiceRequest(9, queueHost.getContext(), str2, str, message);
                i91 queueB = queueHost.queue;
                if (queueB != null) {
                    splitRequest.enqueueSafetyCheck(queueB, new DispatchCallback2(10, (Object) queueHost));
                    break;
                } else {
                    // A missing queue is reported under the name MQueue, and throw null raises
                    // NullPointerException if fail returns.
                    Checks2.fail("MQueue");
                    throw null;
                }
            default:
                ServiceRequest updateRequest = new ServiceRequest(5, queueHost.getContext(), str2, str, message);
                i91 queueA = queueHost.queue;
                if (queueA != null) {
                    updateRequest.enqueueTeamStatus(queueA, new ErrorListener3(4));
                    break;
                } else {
                    Checks2.fail("MQueue");
                    throw null;
                }
        }
    }
}
