/*
 * Handles taps on MainActivity's drawer menu. Feedback, more apps, privacy policy and share start
 * an outside activity through an intent, rate us hands off to activity.onMenuAction, and any other
 * item does nothing; the drawer then closes and the tap counts as handled.
 */
package navigation;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;
import com.valreria.reader.zip.unzip.FileManager.R;
import com.valreria.reader.zip.unzip.FileManager.activities.MainActivity;

import kotlin.text.StringsKt;

/** The drawer menu of MainActivity: each item starts its screen, then the drawer closes. */
public final class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        MainActivity activity = this.activity;
        switch (item.getItemId()) {
            // contact by e-mail
            case R.id.feedback:
                // Each outside launch sits in a try, so a start that fails, such as no app able to
                // take the intent, only prints the stack trace instead of crashing.
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    String[] recipients = {"contact@developer.example"};
                    intent.putExtra("android.intent.extra.SUBJECT",
                            activity.getString(R.string.feedback) + " " + activity.getString(R.string.app_name));
                    // The recipients extra takes an array, so the one address is still wrapped in
                    // one.
                    intent.putExtra("android.intent.extra.EMAIL", recipients);
                    intent.setType("text/html");
                    // setPackage limits the send to a single mail app's package, so other mail
                    // apps are not offered.
                    intent.setPackage("com.google.android.gm");
                    activity.startActivity(Intent.createChooser(intent, "Send mail"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // more apps in the store
            case R.id.more_apps:
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Apps")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // privacy policy
            case R.id.privacy_policy:
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://privacy.example/privacy-policy.html")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rate_us:
                activity.onMenuAction();
                break;
            // share the app
            case R.id.share:
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name));
                    // trimIndent drops the blank first and last lines but keeps the line of spaces
                    // after them, since the text line has no indent to share; the message begins
                    // with that line, then the recommendation, a blank line and the store link.
                    intent.putExtra("android.intent.extra.TEXT",
                            StringsKt.trimIndent("\n    \nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.valreria.reader.zip.unzip.FileManager\n    "));
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
        // Runs after every item, unknown ones included; returning true shows the tapped item as
        // selected.
        activity.getBinding().drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
