// Stand-in for es.dmoral.toasty.Toasty: an error toast is a plain Toast.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {
    /**
     * withIcon is ignored; Toasty gives a styled error toast.
     */
    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
