/*
 * Callback contract with three hooks: binding to a view, resetting state and releasing it.
 */
package app.remote.settings;

import android.view.View;

public interface ViewLifecycleCallback {

    void bindView(View view);

    void reset();

    void release();

}
