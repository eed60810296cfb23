/*
 * Fragment with no view setup; onViewCreated is final, so subclasses cannot add setup there.
 */
package com.garmera.morespace.app;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public class AppPreviewFragment extends Fragment {
    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        // Nothing to set up.
    }
}
