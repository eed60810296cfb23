/*
 * A forced-update dialog whose message comes from its arguments. It must be made through create,
 * because onCreateDialog reads the message with requireArguments, which throws when no arguments
 * were set.
 */
package com.garmera.morespace.app;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** The forced-update screen: the remote message and a button to the app's store page; it cannot be dismissed. */
public final class ForcedUpdateDialogFragment extends DialogFragment {

    public static ForcedUpdateDialogFragment create(String message) {
        ForcedUpdateDialogFragment screen = new ForcedUpdateDialogFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        screen.setArguments(args);
        // Being non-cancelable, the dialog is not closed by back presses or outside taps.
        screen.setCancelable(false);
        return screen;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.update_title)
                .setMessage(requireArguments().getString("message"))
                .setPositiveButton(R.string.update_button, null)
                .create();
    }

    @Override
    public void onStart() {
        // The listener is set after super.onStart, when the dialog's button exists. Replacing the
        // button's own listener this way keeps a tap from closing the dialog, so the screen stays
        // after the store opens.
        super.onStart();
        ((androidx.appcompat.app.AlertDialog) getDialog()).getButton(Dialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            try {
                // Tries the store app's market link first, and falls back to the web store page
                // when no app can handle it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().getPackageName())));
            }
        });
    }
}
