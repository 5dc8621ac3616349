/*
 * Gets the host's Application from Injekt and opens the private preferences file named source_
 * followed by the id, so each source id gets a file of its own.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import uy.kohesive.injekt.InjektKt;

/**
 * Opens a source's preferences from the host app's Application, in the file that the host's own
 * settings screen for that source opens too.
 */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    public static SharedPreferences getSourcePreferences(long id) {
        final Application application = InjektKt.getInjekt().getInstance(Application.class);
        return application.getSharedPreferences("source_" + id, Context.MODE_PRIVATE);
    }
}
