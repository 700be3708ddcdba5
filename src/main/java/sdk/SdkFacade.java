/*
 * Static entry point that has to be initialised once. init stores a value read through the
 * application context. isEnabled and getOuid throw RuntimeException until init has run.
 */
package sdk;

import android.content.Context;

import u2.a_2;
import u2.b_2;

public class SdkFacade {

    public static boolean isEnabled() {
        if (a_2.a) {
            return a_2.b;
        } else {
            throw new RuntimeException("SDK Need Init First!");
        }
    }

    public static String getOuid(Context context) {
        if (a_2.a) {
            return b_2.b_3.a.a(context.getApplicationContext(), "OUID");
        } else {
            throw new RuntimeException("SDK Need Init First!");
        }
    }

    public static void init(Context context) {
        a_2.b = b_2.b_3.a.b(context.getApplicationContext());
        a_2.a = true;
    }
}
