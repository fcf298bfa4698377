package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * The app's fragment base: AndroidX's fragment, with the hooks and state its pages use under their
 * short names (y builds the view, G runs on resume, z when the view goes).
 */
public class uv0 extends Fragment {
    // Set by a hook to show it ran.
    public boolean R;
    // -1 before attach, 0 attached, 1 created, 2 view created.
    public int b_2 = -1;
    // Listeners run when the fragment attaches (rv0).
    public final ArrayList h0 = new ArrayList<>();
    // The host the fragment is attached to, null while detached.
    public wv0 H;

    public View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void G() {
        R = true;
    }

    public void z() {
        R = true;
    }

    public final Context k() {
        return getContext();
    }

    public final boolean q() {
        return isAdded();
    }

    public void S(boolean visible) {
        setMenuVisibility(visible);
    }

    @Override
    public void onAttach(Context context) {
        for (Object listener : h0) {
            ((rv0) listener).a();
        }
        h0.clear();
        super.onAttach(context);
        H = new wv0(context);
        b_2 = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b_2 = 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return y(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        b_2 = 2;
    }

    @Override
    public void onResume() {
        super.onResume();
        G();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        z();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        H = null;
    }
}
