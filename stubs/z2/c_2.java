package z2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent service's consent information. The status is 2 (required) until a
 * form has been shown, then 3 (obtained); it is kept in the app's preferences.
 */
public class c_2 {

    public interface OnUpdated {
        void a();
    }

    static final String STATUS = "consent_status";

    final SharedPreferences preferences;

    c_2(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    /** Answers after a short while, as the real service does after its network request. */
    public void b(Activity activity, d_2 request, OnUpdated onUpdated, e_2.Listener onFailed) {
        new Handler(Looper.getMainLooper()).postDelayed(onUpdated::a, 100);
    }

    /** Whether a consent form is available. */
    public boolean a() {
        return true;
    }

    public int c() {
        return preferences.getInt(STATUS, 2);
    }
}
