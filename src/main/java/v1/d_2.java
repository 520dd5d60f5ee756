package v1;

import android.content.Context;

import java.util.List;

import q1.g_2;

import w1.e_2;
import w1.f_2;
import w1.h_2;

import y1.j_2;

/**
 * Holds a fixed set of constraint controllers and passes the callback given at construction to
 * them through b.
 */
public class d_2 implements w1.c_2.a_2 {
    public static final String a = g_2.e("WorkConstraintsTracker");
    public final c_2 b;
    public final w1.c_2<?>[] c;
    public final Object d;

    public d_2(Context context, b2.a_2 taskExecutor, c_2 callback) {
        Context appContext = context.getApplicationContext();
        this.b = callback;
        // Initialize all constraint controllers
        this.c = new w1.c_2<?>[]{
                new w1.a_2(appContext, taskExecutor),
                new w1.b_2(appContext, taskExecutor),
                new h_2(appContext, taskExecutor),
                new w1.d_2(appContext, taskExecutor),
                new w1.g_2(appContext, taskExecutor),
                new f_2(appContext, taskExecutor),
                new e_2(appContext, taskExecutor)
        };
        // Single lock guarding every read and write of controller state in this class.
        this.d = new Object();
    }

    // Returns false as soon as one controller reports the work as constrained
    public boolean a(String workSpecId) {
        // Returns true only if no controller with a non-null value for which c(value) holds lists
        // this id.
        synchronized (this.d) {
            for (w1.c_2 controller : c) {
                Object value = controller.b;
                if (value != null && controller.c(value) && controller.a.contains(workSpecId)) {
                    g_2.c().a(a, String.format("Work %s constrained by %s",
                        workSpecId, controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    public void b(List<j_2> workSpecs) {
        synchronized (this.d) {
            // Detach from every controller
            for (w1.c_2 controller : c) {
                if (controller.d != null) {
                    controller.d = null;
                    controller.e();
                }
            }
            // Hand the work specs to every controller
            for (w1.c_2<?> controller : c) {
                controller.d(workSpecs);
            }
            // Attach this tracker to every controller
            for (w1.c_2 controller : c) {
                if (controller.d != this) {
                    controller.d = this;
                    controller.e();
                }
            }
        }
    }

    /**
     * Clears every controller whose list is non-empty and calls b on its c with that controller.
     * Empty controllers are skipped.
     */
    public void c() {
        synchronized (this.d) {
            for (w1.c_2 controller : c) {
                if (!controller.a.isEmpty()) {
                    controller.a.clear();
                    controller.c.b(controller);
                }
            }
        }
    }
}
