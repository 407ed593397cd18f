package z2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent service's entry point (User Messaging Platform). A consent form is
 * always available; like the real service, it answers later, on the main looper.
 */
public class f_2 {

    public interface OnFormLoaded {
        void a(b_2 form);
    }

    public static c_2 a(Context context) {
        return new c_2(context);
    }

    public static void b(Context context, OnFormLoaded onLoaded, e_2.Listener onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> onLoaded.a(new b_2(context)));
    }
}
