package app.remote.settings;

import s5.bh0;
import s5.ew;
import s5.fj0;
import s5.n90;
import s5.uc0;
import s5.wl;

public final class SettingsHolder {
    public final fj0 scheduler;
    public final bh0 configStore;

    /**
     * Only the scheduler and config store are kept; the other four arguments are discarded.
     */
    public SettingsHolder(fj0 scheduler,
                   bh0 configStore,
                   uc0 loggerProvider,
                   wl sharedPrefs,
                   n90 priorityMgr,
                   ew eventHandler) {

        this.scheduler = scheduler;
        this.configStore = configStore;
    }
}
