package app.remote.settings;

import s5.hl2;

public final class EventReporterBridge implements hl2 {
    public final SignalCoordinator owner;

    public EventReporterBridge(SignalCoordinator owner) {
        this.owner = owner;
    }

    /**
     * Both methods log elapsed time since j, e.g. j=1000 at 1250 logs 250.
     */
    @Override
    public final void a(int i, long j, String str) {
        this.owner.logger.f(i, System.currentTimeMillis() - j, null, null, null, str);
    }

    @Override
    public final void b(int i, long j) {
        this.owner.logger.b(i, System.currentTimeMillis() - j);
    }
}
