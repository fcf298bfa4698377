/*
 * Shows a top list and a tool list in two vertical RecyclerViews, each with a TypedListAdapter
 * bound to one of the fragment's own ArrayLists. It also observes an activity-scoped
 * ItemListViewModel for item changes. initViews looks up both lists by id in the view it is given,
 * so it needs the layout that createView inflates.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;

import java.util.ArrayList;

public class ItemListFragment extends BaseFragment {
    public final ArrayList topItems = new ArrayList<>();
    public final ArrayList toolItems = new ArrayList<>();
    public RecyclerView topRecycler;
    public RecyclerView toolRecycler;
    public TypedListAdapter topAdapter;
    public TypedListAdapter toolAdapter;

    @Override
    public final void initViews(View view) {
        this.topRecycler = (RecyclerView)view.findViewById(R.id.rv4);
        // Orientation 1 is vertical, and false keeps items in normal, not reversed, order.
        this.topRecycler.setLayoutManager(new LinearLayoutManager(null, 1, false));

        Context context = this.getContext();
        TypedListAdapter adapter = new TypedListAdapter(17);
        adapter.items = new ArrayList<>();
        LayoutInflater.from(context);
        // The adapter shares topItems itself, replacing the list assigned just before, so changing
        // topItems and notifying the adapter updates the screen.
        adapter.items = topItems;
        this.topAdapter = adapter;
        this.topRecycler.setAdapter(adapter);

        this.toolRecycler = (RecyclerView)view.findViewById(R.id.rv_tool);
        this.toolRecycler.setLayoutManager(new LinearLayoutManager(null, 1, false));

        context = this.getContext();
        adapter = new TypedListAdapter(18);
        adapter.items = new ArrayList<>();
        LayoutInflater.from(context);
        adapter.items = toolItems;
        this.toolAdapter = adapter;
        this.toolRecycler.setAdapter(adapter);

        // Using the activity's store, factory and extras gives every fragment of this activity the
        // same ItemListViewModel.
        BaseActivity2 activity = this.requireActivity();
        ViewModelOwner owner = activity.getViewModelStore();
        ViewModelFactory factory = activity.getDefaultViewModelProviderFactory();
        ViewModelExtras extras = activity.getDefaultViewModelCreationExtras();
        MultiRoleHolder provider = new MultiRoleHolder(owner, factory, extras);
        ClassRef modelClass = ClassRefs.forClass(ItemListViewModel.class);
        String name = modelClass.getQualifiedName();
        // The key is the ViewModelProvider default-key prefix plus the qualified class name; local
        // and anonymous classes have no qualified name and fail instead. Changes reach a
        // MultiTypeCallback tagged 13 that holds this fragment.
        if (name != null) {
            ((ItemListViewModel) provider.getOrLoadCached(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name)))
                    .itemsData.observe(this.getViewLifecycleOwner(), new MultiTypeCallback(13, this));
            return;
        }
        ErrorHelper.fail("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fagment_sixth, container, false);
    }

}
