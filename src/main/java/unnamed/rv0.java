/*
 * Registers an activity-result contract under a key unique to the fragment, and publishes the
 * launcher it gets through the shared AtomicReference. uv0.onAttach calls a() on each rv0 in its
 * h0 list, before the superclass attach runs, and then clears the list.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Registers a fragment's activity-result contract once the fragment attaches, and puts the launcher
 * into the reference its nv0 launches through.
 */
public final class rv0 {
    /**
     * Shared by every instance and incremented atomically, so registrations of the same fragment
     * get distinct keys, even from several threads.
     */
    public static final AtomicInteger nextRequestCode = new AtomicInteger();

    public final uv0 fragment;
    public final qv0 registryProvider;
    public final AtomicReference launcher;
    public final d4 contract;
    public final ActivityResultCallback callback;

    public rv0(uv0 fragment, qv0 registryProvider, AtomicReference launcher, d4 contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.registryProvider = registryProvider;
        this.launcher = launcher;
        this.contract = contract;
        this.callback = callback;
    }

    public final void a() {
        // Example: a fragment whose identity hash is 1234, with the counter at 0, gets the key
        // fragment_1234_rq#0, and the counter moves to 1.
        String key = "fragment_" + System.identityHashCode(fragment) + "_rq#" + nextRequestCode.getAndIncrement();
        // The launcher reference holds the registry's result only after a() has run.
        launcher.set(registryProvider.a().register(key, fragment, contract, callback));
    }
}
