/*
 * Runs a server request once a session token arrives through onResult, reading the five stored
 * values according to mode. Mode 0 sends a case update, mode 1 sends a location with four
 * CountHolder values for the reply, and any other mode sends a case record. The LatLng constructor
 * always sets mode 1. The string constructor serves mode 0 and the others; giving it mode 1 would
 * fail the LatLng cast.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.IFO02010101new;

import java.io.Serializable;

public final class RequestTask implements CheckListCallback {
    public final int mode;
    public final Object first;
    public final View.OnCreateContextMenuListener listener;
    public final Serializable second;
    public final Serializable third;
    public final Serializable fourth;
    public final Serializable fifth;

    public RequestTask(LatLng latLng, QueueHost host, CountHolder counterA, CountHolder counterB, CountHolder counterC, CountHolder counterD) {
        this.mode = 1;
        this.first = latLng;
        this.listener = host;
        this.second = counterA;
        this.third = counterB;
        this.fourth = counterC;
        this.fifth = counterD;
    }

    public RequestTask(String a, String b, String c, String d, String e, View.OnCreateContextMenuListener listener, int mode) {
        this.mode = mode;
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.fifth = e;
        this.listener = listener;
    }

    @Override
    public final void onResult(String sessionToken) {
        switch (this.mode) {
            case 0: {
                String token = (String) this.first;
                String title = (String) this.second;
                String content = (String) this.third;
                String receiver = (String) this.fourth;
                String sender = (String) this.fifth;
                QueueHost activity = (QueueHost) this.listener;
                // Mode 0 reads the strings as token, title, content, receiver and sender and adds
                // a fixed "1" argument; a null activity queue ends in Checks2.fail and throw null
                // rather than being skipped.
                CaseUpdateData request = new CaseUpdateData(token, title, content, receiver, "1", sender, activity.getContext(), sessionToken, 0);
                i91 queue = activity.queue;
                if (queue != null) {
                    request.enqueue(queue, new ResponseCallback(4));
                    return;
                }
                Checks2.fail("MQueue");
                throw null;
            }
            case 1: {
                LatLng latLng = (LatLng) this.first;
                QueueHost activity2 = (QueueHost) this.listener;
                CountHolder nav = (CountHolder) this.second;
                CountHolder map = (CountHolder) this.third;
                CountHolder btn = (CountHolder) this.fourth;
                CountHolder layers = (CountHolder) this.fifth;
                // latLng.b and latLng.n are sent as strings, and the four holders are handed to
                // the ActionDispatcher together with the activity.
                DispatchData repo = new DispatchData(String.valueOf(latLng.b), String.valueOf(latLng.n), activity2.token, activity2.getContext(), sessionToken, 7);
                repo.send(HAN02010101new.taskRunner, new ActionDispatcher(nav, map, btn, layers, activity2, 2));
                return;
            }
            default: {
                // Other modes read the strings as case number, token, record name, title and
                // content; the case number is also given to CaseDataHandler for the reply.
                String caseNo = (String) this.first;
                String token2 = (String) this.second;
                String recName = (String) this.third;
                String title2 = (String) this.fourth;
                String content2 = (String) this.fifth;
                CaseDetailFragment fragment = (CaseDetailFragment) this.listener;
                new CaseRecordRequest(caseNo, token2, recName, title2, content2, fragment.hostContext, sessionToken, 2).send(IFO02010101new.requestQueue, new CaseDataHandler(fragment, 23, caseNo));
                return;
            }
        }
    }
}
