/*
 * Fragment page listing a case's records. y inflates the layout, wires both buttons to onClick,
 * and shows items through a TypedListAdapter in a RecyclerView. G sets R to true and asks service
 * to fetch data for caseKey with a DispatchListener on the static IFO02010101new queue. onClick
 * opens AddRecordDialog, or OtherOrgsDialog for otherOrgs, or shows a toast when that list is
 * empty. No code in this class assigns context, items, otherOrgs, service or caseKey, so they must
 * be set before y, G or onClick run.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.IFO02010101new;

import java.util.ArrayList;

public final class VehicleEquipmentFragment extends uv0 implements View.OnClickListener {
    public String caseKey;
    public ArrayList items;
    public Context context;
    public ArrayList otherOrgs;
    public COM02010101 service;
    public RecyclerView recyclerView;
    public TypedListAdapter adapter;

    @Override
    public final void G() {
        R = true;
        i91 queue = IFO02010101new.requestQueue;
        String key = caseKey;
        // The listener receives this fragment and caseKey, so the response is bound to the current
        // case.
        service.fetchLocation(queue, new DispatchListener(this, 27, key));
    }

    @Override
    public void onClick(View v) {
        Context ctx = context;
        ArrayList orgs = otherOrgs;
        COM02010101 serviceRef = service;
        int id = v.getId();
        // The inherited field R hides the resource class, so it is referenced by its full name
        if (id == com.meltedor.appofficer.R.id.voAddBtn) {

            // The add dialog receives the shared queue, the context, the service and caseKey, plus
            // two values read from the service by index.
            String org = serviceRef.getParam(8);
            String unit = serviceRef.getParam(3);
            Dialog dialog = new AddRecordDialog(IFO02010101new.requestQueue, context,
                                                serviceRef, caseKey,
                                                unit, org);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(0));

            dialog.show();

        } else if (id == com.meltedor.appofficer.R.id.otherorgBtn) {

            // When otherOrgs is empty, a toast replaces the dialog; its text says the case has no
            // other groups yet.
            if (orgs.size() != 0) {
                Dialog dialog = new OtherOrgsDialog(ctx, orgs);
                Window window = dialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(0));

                dialog.show();
            } else {
                Toast toast = Toast.makeText(ctx, "本案尚無其他團體！", 0);
                toast.show();
            }

        }
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.meltedor.appofficer.R.layout.case_detail_vehicle_eqpt, container, false);

        TextView addBtn = view.findViewById(com.meltedor.appofficer.R.id.voAddBtn);
        addBtn.setOnClickListener(this);
        TextView otherOrgBtn = view.findViewById(com.meltedor.appofficer.R.id.otherorgBtn);
        otherOrgBtn.setOnClickListener(this);
        recyclerView = view.findViewById(com.meltedor.appofficer.R.id.rvData);
        Context ctxLayout = context;
        LinearLayoutManager layoutManager = new LinearLayoutManager(null, 1, false);
        recyclerView.setLayoutManager(layoutManager);
        ArrayList dataList = items;
        TypedListAdapter myAdapter = new TypedListAdapter(19);
        // This empty list is replaced by items on the next assignments, so the adapter shows the
        // fragment's items list by reference.
        myAdapter.items = new ArrayList();
        LayoutInflater.from(ctxLayout);
        myAdapter.items = dataList;
        adapter = myAdapter;

        recyclerView.setAdapter(myAdapter);
        return view;
    }
}
