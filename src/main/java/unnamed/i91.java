/*
 * Request queue: add2 records a request in currentRequests, numbers it from sequenceGenerator and
 * places it on one of two priority queues, and submit just calls add2. The fields are typed as
 * Object and cast on each use, so they must hold a HashSet, an AtomicInteger, two
 * PriorityBlockingQueues and an ArrayList; any other type throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class i91 extends RequestQueue {

    public Object sequenceGenerator;
    public Object currentRequests;
    public Object priorityQueue;
    public Object normalQueue;
    public Object slotE;
    public Object slotF;
    public Object slotG;
    public Object slotH;
    public Object slotI;
    public Object slotJ;
    public Object waitingRequests;

    public void add2(BaseRequest request) {
        request.queue = this;

        // The set is locked for the add, because cancelAll holds the same lock while it iterates.
        synchronized ((HashSet) currentRequests) {
            ((HashSet) currentRequests).add(request);
        }

        // The number is set before the request enters a queue, so the queue's ordering and its
        // consumers see it. Each call takes the next value, so the numbers rise in the order
        // requests are added.
        request.sequence = ((AtomicInteger) sequenceGenerator).incrementAndGet();

        request.mark("add-to-queue");

        processWaiting();

        // Requests with shouldCache false go to normalQueue; all others go to priorityQueue.
        if (!request.shouldCache) {
            ((PriorityBlockingQueue) normalQueue).add(request);
            return;
        }

        ((PriorityBlockingQueue) priorityQueue).add(request);
    }

    /**
     * Puts the request on the queue, as add2 does.
     */
    public void submit(BaseRequest request) {
        add2(request);
    }

    public void cancelAll(Object obj) {
        // A null tag is passed to ErrorReporter.fail; otherwise the set is read under its lock.
        if (obj != null) {
            synchronized ((HashSet) currentRequests) {
                for (BaseRequest request : (HashSet<BaseRequest>) currentRequests) {
                    request.getClass();
                }
            }
            return;
        }
        ErrorReporter.fail("Cannot cancelAll with a null tag");
    }

    public void processWaiting() {
        // An empty waiting list returns at once.
        synchronized ((ArrayList) waitingRequests) {
            Iterator iterator = ((ArrayList) waitingRequests).iterator();
            if (iterator.hasNext()) {
                if (iterator.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }

}
