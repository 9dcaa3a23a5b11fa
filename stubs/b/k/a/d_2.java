// Stand-in for the fragment library's Fragment under its obfuscated name, on
// android.app.Fragment: onCreateView hands to r0; L is getString, y1 startActivity, o the
// activity, A its fragment manager, w1 setRetainInstance.
package b.k.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class d_2 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return r0(inflater, container, savedInstanceState);
    }

    public View r0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public final String L(int resId) {
        return getString(resId);
    }

    public void y1(Intent intent) {
        startActivity(intent);
    }

    public final Activity o() {
        return getActivity();
    }

    public final i A() {
        return new i(getFragmentManager());
    }

    public void w1(boolean retain) {
        setRetainInstance(retain);
    }
}
