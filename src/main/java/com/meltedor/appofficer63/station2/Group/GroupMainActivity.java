/*
 * Shows the group tab screen. It inflates the layout, then sizes a padding view from window insets
 * on API 35 and later, or hides it on older versions. It then adds a GroupTabFragment that carries
 * the case number from the launching intent.
 */
package com.meltedor.appofficer63.station2.Group;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meltedor.appofficer.R;

import java.util.WeakHashMap;

import unnamed.BaseActivity2;
import unnamed.GroupTabFragment;
import unnamed.InsetsPaddingListener;
import unnamed.n63;

public class GroupMainActivity extends BaseActivity2 {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_tab_layout);

        View padding = findViewById(R.id.padding);
        if (Build.VERSION.SDK_INT >= 35) {
            // apply the window insets to the padding view on newer devices
            View decorView = getWindow().getDecorView();
            InsetsPaddingListener insetsListener = new InsetsPaddingListener(padding, 5);
            WeakHashMap viewMap = n63.viewMap;
            n63.u(decorView, insetsListener);
        } else {
            // GONE also removes the view from layout, so it takes no space on older versions.
            padding.setVisibility(View.GONE);
        }

        // Null when the intent has no cs_no extra, and the fragment then gets a null caseNo.
        String caseNo = (String) getIntent().getSerializableExtra("cs_no");

        // Adds the fragment only on a fresh start, because after recreation the fragment manager
        // restores the existing one and adding again would stack a second copy.
        if (savedInstanceState == null) {
            GroupTabFragment fragment = new GroupTabFragment();
            fragment.caseNo = caseNo;

            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.fragment_container, fragment, null);
            transaction.commit();
        }
    }
}
