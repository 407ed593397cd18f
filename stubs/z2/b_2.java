package z2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent service's form. Showing it obtains consent (status 3); it is
 * dismissed at once, on the main looper.
 */
public class b_2 {

    final Context context;

    b_2(Context context) {
        this.context = context;
    }

    public void a(Activity activity, e_2.Listener onDismissed) {
        new c_2(context).preferences.edit().putInt(c_2.STATUS, 3).apply();
        new Handler(Looper.getMainLooper()).post(() -> onDismissed.a(null));
    }
}
