package com.garmera.morespace.app;

/** The user's pro (subscription) state as last loaded, and the loading of it. */
public final class ProPreferences {
    public static final ProPreferences INSTANCE = new ProPreferences();
    public static boolean isPro;

    public static void update(boolean pro) {
        isPro = pro;
    }

    /** Loads the pro state, then tells the callback on the main thread. */
    public static void execute(PurchaseCallback callback) {
        MainThreads.executor.execute(callback);
    }
}
