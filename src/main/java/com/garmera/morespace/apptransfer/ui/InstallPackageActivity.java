/*
 * Builds a bare FrameLayout container and puts an InstallPackageFragment in it for a package Uri,
 * taken from the launching intent or else from a document picker. Cancelling the picker closes the
 * activity.
 */
package com.garmera.morespace.apptransfer.ui;

import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.garmera.morespace.app.BaseActivity;
import com.garmera.morespace.app.InstallPackageFragment;
import com.garmera.morespace.app.MainThreads;
import com.garmera.morespace.app.R;

import java.util.concurrent.Executor;

// Hosts the install screen for the package in the intent's data; without one it lets the user pick a file.
public final class InstallPackageActivity extends BaseActivity {

    @Override
    public Executor getBackgroundExecutor() {
        return MainThreads.background;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.install_container);
        setContentView(container);
        // Registered on every onCreate, before the early return, because result launchers must be
        // registered before the activity starts; a pick that arrives after recreation then still
        // reaches this callback.
        ActivityResultLauncher picker = registerForActivityResult(new ActivityResultContracts.OpenDocument(), picked -> {
            if (picked == null) {
                finish();
            } else {
                show(picked);
            }
        });
        // On recreation the fragment manager restores the fragment itself, so neither showing it
        // again nor reopening the picker is needed.
        if (savedInstanceState != null) {
            return;
        }
        Uri uri = getIntent().getData();
        if (uri != null) {
            show(uri);
        } else {
            picker.launch(new String[]{"*/*"});
        }
    }

    public final void show(Uri uri) {
        InstallPackageFragment fragment = new InstallPackageFragment();
        Bundle args = new Bundle();
        args.putParcelable("papk_uri", uri);
        fragment.setArguments(args);
        // replace, not add, so a second call still leaves one fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.install_container, fragment).commit();
    }
}
