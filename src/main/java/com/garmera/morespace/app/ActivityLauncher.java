/*
 * Starts an activity-result request by key through a ResultRegistry. launch looks the key up in
 * the registry's keyToRequestCode map. An unknown key is reported through Errors.illegalState. A
 * known key is appended to launchedKeys, then its request code, the contract and the input go to
 * dispatchLaunch. If dispatch throws, the key is taken back out of launchedKeys and the exception
 * is rethrown. unregister passes the key back to the registry.
 */
package com.garmera.morespace.app;

import java.util.ArrayList;

public final class ActivityLauncher {

    public final byte kind;
    public final ResultRegistry registry;
    public final String key;
    public final ByteCodec contract;

    /**
     * kind only chooses a branch in launch, and both branches run the same steps.
     */
    public ActivityLauncher(ResultRegistry registry, String key, ByteCodec contract, byte kind) {
        this.kind = kind;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public final void launch(Object input) {
        byte kind = this.kind;
        ByteCodec contract = this.contract;
        String key = this.key;
        ResultRegistry registry = this.registry;
        switch (kind) {
            case 0:
                ArrayList launchedKeys = registry.launchedKeys;
                Object requestCode = registry.keyToRequestCode.get(key);
                // A null request code means the key has no entry in this registry; in that case
                // launchedKeys is not touched and dispatchLaunch is not called.
                if (requestCode == null) {
                    Errors.illegalState("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract, " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                } else {
                    int intValue = ((Number) requestCode).intValue();
                    // The key is listed before dispatchLaunch, so it is already present while the
                    // dispatch runs. The catch removes one occurrence again, so a failed launch
                    // leaves no extra entry.
                    launchedKeys.add(key);
                    try {
                        registry.dispatchLaunch(intValue, contract, input);
                    } catch (Exception e) {
                        launchedKeys.remove(key);
                        throw e;
                    }
                }
                return;
            default:
                ArrayList launched = registry.launchedKeys;
                Object code = registry.keyToRequestCode.get(key);
                if (code == null) {
                    Errors.illegalState("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract, " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                } else {
                    int codeValue = ((Number) code).intValue();
                    launched.add(key);
                    try {
                        registry.dispatchLaunch(codeValue, contract, input);
                    } catch (Exception error) {
                        launched.remove(key);
                        throw error;
                    }
                }
                return;
        }
    }

    public void unregister() {
        this.registry.unregister(this.key);
    }
}
