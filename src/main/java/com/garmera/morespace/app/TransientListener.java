package com.garmera.morespace.app;

import android.os.Bundle;

/**
 * Declares callbacks for when something is shown, dismissed or fails, each receiving a Bundle of
 * details.
 */
public interface TransientListener {

    void onDismissed(Bundle bundle);

    void onError(Bundle bundle);

    void onShown(Bundle bundle);
}
