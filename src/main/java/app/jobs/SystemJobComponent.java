package app.jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import q1.g_2;

/**
 * Points at WorkManager's SystemJobService, so jobs built with this component run in that service.
 */
public class SystemJobComponent {

    public static final String TAG = g_2.e("SystemJobInfoConverter");

    public final ComponentName componentName;

    public SystemJobComponent(Context context) {
        Context appContext = context.getApplicationContext();
        componentName = new ComponentName(appContext, SystemJobService.class);
    }
}
