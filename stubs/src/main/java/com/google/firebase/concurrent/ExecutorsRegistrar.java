// Stand-in for Firebase's ExecutorsRegistrar: the shared background (a), lite (b) and blocking (c) executors, each made on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;

import unnamed.Lazy;
import unnamed.LazyValueSupplier;

public final class ExecutorsRegistrar {
    public static final Lazy a = new Lazy(new LazyValueSupplier() {
        public Object get() { return Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())); }
    });
    public static final Lazy b = new Lazy(new LazyValueSupplier() {
        public Object get() { return Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()); }
    });
    public static final Lazy c = new Lazy(new LazyValueSupplier() {
        public Object get() { return Executors.newScheduledThreadPool(1); }
    });
}
