/*
 * Checks under Robolectric that SourcePreferencesProvider reaches a store for each source: a value
 * committed through one provider is read back by a later invoke on it, while a provider for
 * another source id does not see it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import eu.kanade.tachiyomi.source.online.HttpSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uy.kohesive.injekt.InjektKt;

@RunWith(RobolectricTestRunner.class)
public class SourcePreferencesProviderTest {

    private static HttpSource source(long id) {
        return new HttpSource() {
            @Override
            public long getId() {
                return id;
            }
        };
    }

    @Test
    public void eachCallLooksUpTheSourcesOwnPreferences() {
        InjektKt.getInjekt().addSingleton(() -> Application.class, RuntimeEnvironment.getApplication());
        final SourcePreferencesProvider provider = new SourcePreferencesProvider(source(42));
        provider.invoke().edit().putString("quality", "high").commit();
        assertEquals("high", provider.invoke().getString("quality", null));
        // Source 7 gets a separate store, so the key committed for source 42 is absent there.
        assertFalse(new SourcePreferencesProvider(source(7)).invoke().contains("quality"));
    }
}
