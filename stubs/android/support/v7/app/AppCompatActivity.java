// Stand-in for the support library's AppCompatActivity, served only as an AAR.
package android.support.v7.app;

/**
 * Empty body; the real class adds AppCompat delegate and theming support.
 */
public class AppCompatActivity extends android.app.Activity {
}
