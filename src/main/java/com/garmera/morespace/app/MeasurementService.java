package com.garmera.morespace.app;

// The measurement service: owns the activity tracker that its scheduled tasks update.
public final class MeasurementService {
    public final ActivityTracker tracker = new ActivityTracker();
    /** The app instance id the service hands out, made on first request; the last upload status it was told. */
    public String appInstanceId;
    public UploadStatus lastUploadStatus;

    public final synchronized String getAppInstanceId(AppInfo app) throws android.os.RemoteException {
        if (appInstanceId == null) {
            appInstanceId = java.util.UUID.randomUUID().toString().replace("-", "");
        }
        return appInstanceId;
    }

    public final synchronized void updateUploadStatus(AppInfo app, UploadStatus status) throws android.os.RemoteException {
        lastUploadStatus = status;
    }

    public static void ensureInitialized(ServiceComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
