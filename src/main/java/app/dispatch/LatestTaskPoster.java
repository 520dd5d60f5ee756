package app.dispatch;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Posts a job to the front of the handler queue, first running the previously posted job if it
 * has not run yet.
 */
public class LatestTaskPoster {

    public final LifecycleRegistry processor;
    public final android.os.Handler handler;
    public PendingTask pendingTask;

    public LatestTaskPoster(LifecycleOwner ctx) {
        this.processor = new LifecycleRegistry(ctx);
        // The no-argument Handler binds to the calling thread's Looper, so this constructor must
        // run on a thread that has one.
        this.handler = new android.os.Handler();
    }

    /**
     * Any earlier job still waiting in the queue runs here first, so jobs reach the processor in
     * post order. Its queued copy later does nothing because done is set.
     */
    public final void post(Lifecycle.Event job) {
        final PendingTask pending = this.pendingTask;
        if (pending != null) {
            pending.run();
        }
        // Front of queue puts the newest job ahead of messages already waiting.
        this.handler.postAtFrontOfQueue(this.pendingTask = new PendingTask(this.processor, job));
    }

    // Hands its job to the processor at most once.
    public static class PendingTask implements Runnable {
        public final LifecycleRegistry processor;
        public final Lifecycle.Event request;
        public boolean done = false;

        public PendingTask(LifecycleRegistry processor, Lifecycle.Event job) {
            this.processor = processor;
            this.request = job;
        }

        @Override
        public void run() {
            // done is set only after process returns, so if process throws, a later run tries
            // again.
            if (!this.done) {
                this.processor.handleLifecycleEvent(this.request);
                this.done = true;
            }
        }
    }
}
