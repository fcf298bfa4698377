// Stand-in for Firebase's ExecutorsRegistrar: the shared background (a), lite (b) and blocking (c) executors, each made on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;

import unnamed.ExecutorRef;

public final class ExecutorsRegistrar {
    public static final ExecutorRef a = new ExecutorRef(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    public static final ExecutorRef b = new ExecutorRef(() -> Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()));
    public static final ExecutorRef c = new ExecutorRef(() -> Executors.newScheduledThreadPool(1));
}
