/*
 * Supplies the SharedPreferences of the given HttpSource as a Function0, looking them up through
 * PreferenceUtils by the source's id.
 */
package unnamed;

import android.content.SharedPreferences;

import eu.kanade.tachiyomi.source.online.HttpSource;

import kotlin.jvm.functions.Function0;

public final class SourcePreferencesProvider implements Function0<SharedPreferences> {

    final HttpSource source;

    public SourcePreferencesProvider(HttpSource source) {
        this.source = source;
    }

    public final SharedPreferences getPreferences() {
        // The lookup repeats on every call; nothing is cached here.
        return PreferenceUtils.getSourcePreferences(source.getId());
    }

    @Override
    public SharedPreferences invoke() {
        return getPreferences();
    }
}
