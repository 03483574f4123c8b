package c.a.a;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the outside toast library whose error toast the Electricity tab shows when there
 * is no connection; no registry serves that library. It shows the message as a plain toast.
 */
public class d_2 {
    public static Toast a(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
