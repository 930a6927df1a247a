package navigation;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.Advance3DDrawerLayout;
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
        // Each action catches its own exception, so a missing target app is only logged and
        // the drawer still closes.
        switch (item.getItemId()) {
            // contact by e-mail
            case 2131362021:
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    String[] recipients = {"contact@developer.example"};
                    intent.putExtra("android.intent.extra.SUBJECT",
                            activity.getString(2131820670) + " " + activity.getString(2131820583));
                    intent.putExtra("android.intent.extra.EMAIL", recipients);
                    intent.setType("text/html");
                    intent.setPackage("com.google.android.gm");
                    activity.startActivity(Intent.createChooser(intent, "Send mail"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // more apps in the store
            case 2131362138:
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Apps")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // privacy policy
            case 2131362228:
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://privacy.example/privacy-policy.html")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2131362233:
                activity.onMenuAction();
                break;
            // share the app
            case 2131362251:
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getString(2131820583));
                    intent.putExtra("android.intent.extra.TEXT",
                            StringsKt.trimIndent("\n    \nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.valreria.reader.zip.unzip.FileManager\n    "));
                    activity.startActivity(Intent.createChooser(intent, activity.getString(2131820583)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
        ((Advance3DDrawerLayout) activity.getBinding().drawerLayout).d();
        return true;
    }
}
