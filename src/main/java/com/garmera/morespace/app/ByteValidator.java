package com.garmera.morespace.app;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Checks on the launch's full-screen ads; and kotlinx's launch under the app's name.
public final class ByteValidator {

    // A full-screen ad is on screen.
    public static boolean isBusy() {
        return AdRegistry.getPrimaryAd().state == BaseAdSlot.STATE_SHOWING || AdRegistry.getSecondaryAd().state == BaseAdSlot.STATE_SHOWING;
    }

    // Starts the block in the scope; a default bit (1 context, 2 start) set in defaults takes the default in place of
    // the given value.
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
}
