/*
 * Runs under Robolectric and prints each result without asserting it: it decodes a chapter from
 * JSON and encodes it back, builds a filter group and lists its children, then writes a preference
 * through SourcePreferencesProvider and reads it back.
 */
package unnamed;

import android.app.Application;
import eu.kanade.tachiyomi.source.model.Filter;
import eu.kanade.tachiyomi.source.online.HttpSource;
import java.util.List;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uy.kohesive.injekt.InjektKt;

/**
 * Does the host's and a source's part with every piece: run it with {@code mvn -q test -Dtest=Example}.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        // Registers the Robolectric application as the Application singleton that
        // PreferenceUtils.getSourcePreferences asks Injekt for.
        InjektKt.getInjekt().addSingleton(() -> Application.class, RuntimeEnvironment.getApplication());

        // Unknown keys must be ignored because the sample carries @context, @type and name, which
        // ChapterLD has no property for; without this setting decoding would throw.
        final Json json = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return kotlin.Unit.INSTANCE;
        });
        final ChapterLD chapter = (ChapterLD) json.decodeFromString(ChapterLDSerializer.INSTANCE,
                "{\"@context\":\"https://schema.org\",\"@type\":\"Chapter\",\"name\":\"Chapter 3\","
                        + "\"url\":\"https://example.org/s/one/3\",\"numberOfPages\":12,"
                        + "\"isPartOf\":{\"@type\":\"Series\",\"url\":\"https://example.org/s/one\"}}");
        System.out.println("series url: " + chapter.isPartOf().getUrl());
        System.out.println("pages: " + chapter.getNumberOfPages());
        System.out.println("chapter url: " + chapter.getUrl());
        // The encoded form holds only the three properties, so the extra keys read above are
        // dropped.
        System.out.println("written back: " + json.encodeToString(ChapterLDSerializer.INSTANCE, chapter));

        final ListFilterGroup<String> group = new ListFilterGroup<>("Status",
                List.of(new Filter<String>("Ongoing", "yes") { }, new Filter<String>("Completed", "no") { }));
        System.out.println("filter group: " + group.getName());
        for (final Filter<String> child : group.getState()) {
            System.out.println("  " + child.getName() + " = " + child.getState());
        }

        final SourcePreferencesProvider provider = new SourcePreferencesProvider(new HttpSource() {
            @Override
            public long getId() {
                return 1234L;
            }
        });
        // commit writes before it returns, so the next invoke call sees language = en.
        provider.invoke().edit().putString("language", "en").commit();
        System.out.println("preference read back: language = " + provider.invoke().getString("language", null));
    }
}
