package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for the AppCompat library, which is not served here: the framework's Activity does all
 * that the app asks of it, the action bar included (the manifest's theme gives one).
 */
public class AppCompatActivity extends Activity {
}
