/*
 * Adapts an AppSession to the SessionBase type by forwarding each overridden call to the wrapped
 * delegate, with arguments and return values unchanged. The wrapper keeps no state of its own
 * beyond that one reference, so every read and write lands on the same AppSession and all session
 * data lives there.
 */
package com.garmera.morespace.app;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/*
    Session wrapper for AppSession
 */
public final class DelegatingSession extends SessionBase {
    /**
     * Set once in the constructor with no null check, so a null delegate fails only on the first
     * forwarded call.
     */
    public final AppSession delegate;

    public DelegatingSession(AppSession delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getPackageName() {
        return delegate.getPackageName();
    }

    @Override
    public String getAppId() {
        return delegate.getAppId();
    }

    @Override
    public void setExtras(Bundle extras) {
        delegate.setExtras(extras);
    }

    @Override
    public void setTag(String tag) {
        delegate.setTag(tag);
    }

    @Override
    public void putEvent(String action, String label, Bundle extras) {
        delegate.putEvent(action, label, extras);
    }

    @Override
    public void removeTag(String tag) {
        delegate.removeTag(tag);
    }

    @Override
    public long getTimestamp() {
        return delegate.getTimestamp();
    }

    @Override
    public void logEvent(String action, String label, Bundle extras) {
        delegate.logEvent(action, label, extras);
    }

    @Override
    public List listEvents(String action, String label) {
        return delegate.listEvents(action, label);
    }

    @Override
    public int countEvents(String action) {
        return delegate.countEvents(action);
    }

    @Override
    public String getSessionId() {
        return delegate.getSessionId();
    }

    @Override
    public String getUserId() {
        return delegate.getUserId();
    }

    @Override
    public Map getProperties(String action, String label, boolean strict) {
        return delegate.getProperties(action, label, strict);
    }
}
