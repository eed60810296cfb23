/*
 * Gives Glide the request managers that belong to the fragments a FragmentManager holds. It looks
 * up each fragment's lifecycle in the shared cache, and leaves out fragments with no manager
 * there.
 */
package com.garmera.morespace.app;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.HashSet;
import java.util.Set;

// The Glide request managers of a screen's child fragments.
public final class RequestManagerNode implements RequestManagerTreeNode {
    public final RequestManagerCache cache;
    public final FragmentManager host;

    public RequestManagerNode(RequestManagerCache cache, FragmentManager host) {
        this.cache = cache;
        this.host = host;
    }

    @Override
    public final Set<RequestManager> getDescendants() {
        HashSet<RequestManager> managers = new HashSet<>();
        for (Fragment fragment : host.getFragments()) {
            // The cache is keyed by lifecycle, so each fragment is matched through getLifecycle().
            // The HashSet keeps a manager found for two fragments only once.
            RequestManager manager = (RequestManager) cache.requests.get(fragment.getLifecycle());
            if (manager != null) {
                managers.add(manager);
            }
        }
        return managers;
    }
}
