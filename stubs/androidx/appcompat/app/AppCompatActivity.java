// Stand-in for appcompat (served only as Android archives, which Maven can't put on a class path).
package androidx.appcompat.app;

/**
 * Extends Activity directly, unlike appcompat, where it extends FragmentActivity.
 */
public class AppCompatActivity extends android.app.Activity {
}
