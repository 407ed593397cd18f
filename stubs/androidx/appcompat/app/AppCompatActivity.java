package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for the AppCompat activity (no form of it that this build can use is served here):
 * MainActivity's base class, a plain platform Activity.
 */
public class AppCompatActivity extends Activity {
}
