/*
 * Feeds lifecycle events into a LifecycleRegistry it creates for the owner, always through the
 * Handler of the constructing thread. post() runs any still-pending runnable inline before queuing
 * the new one. DispatchRunnable's done flag then makes the later queued run do nothing, so each
 * event reaches the registry once and in post order. Tracking only the last runnable is enough,
 * because each earlier one ran before its successor was queued.
 */
package app.dispatch;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Posts an event to the front of the handler queue, first running the previously posted event if it
 * has not run yet.
 */
public class LifecycleEventDispatcher {

    public final LifecycleRegistry registry;
    public final android.os.Handler handler;
    /**
     * Read and replaced only in post and never cleared. After its queued run, it still points at a
     * runnable whose done flag makes a rerun do nothing.
     */
    public DispatchRunnable lastDispatchRunnable;

    public LifecycleEventDispatcher(LifecycleOwner owner) {
        this.registry = new LifecycleRegistry(owner);
        // The no-argument Handler binds to the calling thread's Looper, so this constructor must
        // run on a thread that has one.
        this.handler = new android.os.Handler();
    }

    /**
     * Any earlier event still waiting in the queue runs here first, so events reach the registry in
     * post order. Its queued copy later does nothing because done is set.
     */
    public final void post(Lifecycle.Event event) {
        // Example: ON_START and then ON_RESUME are posted before the queue drains. ON_START is
        // handled inline here and ON_RESUME is queued. The queued ON_START copy later finds done
        // already set and returns.
        final DispatchRunnable lastRunnable = this.lastDispatchRunnable;
        if (lastRunnable != null) {
            lastRunnable.run();
        }
        // Front of queue puts the newest event ahead of messages already waiting.
        this.handler.postAtFrontOfQueue(this.lastDispatchRunnable = new DispatchRunnable(this.registry, event));
    }

    // Hands its event to the registry at most once.
    public static class DispatchRunnable implements Runnable {
        public final LifecycleRegistry registry;
        public final Lifecycle.Event event;
        public boolean done = false;

        public DispatchRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
            this.registry = registry;
            this.event = event;
        }

        @Override
        public void run() {
            // done is set only after handleLifecycleEvent returns, so if it throws, a later run tries
            // again.
            if (!this.done) {
                this.registry.handleLifecycleEvent(this.event);
                this.done = true;
            }
        }
    }
}
