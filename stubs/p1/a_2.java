package p1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import f1.f_2;
import f1.l_2;

/**
 * Stand-in for the ads service's interstitial. A load always succeeds; showing it reports it
 * shown, then closed, as a player would close it.
 */
public class a_2 {

    l_2 callback;

    public static void b(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2()));
    }

    public void c(l_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        callback.e();
        new Handler(Looper.getMainLooper()).post(callback::b);
    }
}
