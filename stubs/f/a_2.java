package f;

import android.app.Activity;

/**
 * Stand-in for the AppCompat activity (not served by the registries here): MainActivity's base
 * class, a plain platform Activity.
 */
public class a_2 extends Activity {
}
