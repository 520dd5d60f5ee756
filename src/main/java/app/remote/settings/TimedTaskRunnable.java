package app.remote.settings;

import s5.oe3;

public final class TimedTaskRunnable implements Runnable {
    public final boolean deferred;
    public final SignalCoordinator owner;

    public TimedTaskRunnable(SignalCoordinator owner, boolean deferred) {
        this.owner = owner;
        this.deferred = deferred;
    }

    @Override
    public final void run() {
        SignalCoordinator owner = this.owner;
        boolean deferred = this.deferred;
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Only NullPointerException is caught, logged with code 2027 and the milliseconds
            // elapsed since the start; other exceptions propagate.
            oe3.h(owner.config.c, SignalCoordinator.wrap(owner.source), deferred, owner.options).i();
        } catch (NullPointerException e) {
            owner.logger.c(2027, System.currentTimeMillis() - currentTimeMillis, e);
        }
    }
}
