package com.garmera.morespace.app;

import android.content.Context;
import android.net.Uri;

public final class CopyPackageTask implements Runnable {
    public final Object target;
    public final Object arg;
    public final byte kind;

    public CopyPackageTask(Object target, Object arg, byte kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                // install screen: copy and read the package
                ((InstallPackageViewModel) target).load((Uri) arg);
                return;
            case 2:
                ((InstallPackageViewModel) target).installNow((Context) arg);
                return;
            case 3: {
                // a URL request's redirect (ActionRunnable kind 11): its listener decides whether to follow it
                RequestContext request = (RequestContext) target;
                try {
                    ((ResponseListener) arg).onRedirectReceived(request, request.redirectUrl);
                } catch (Exception e) {
                    request.failWith(new UploadException("Exception received from the redirect callback", e));
                }
                return;
            }
            case 9:
                // Crashlytics: the session's rollouts are written down
                ((MetadataStore) target).writeRollouts((java.util.List) arg);
                return;
        }
    }
}
