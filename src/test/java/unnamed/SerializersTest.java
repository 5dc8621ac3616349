/*
 * Checks the hand-written JSON serializers for chapters and series: decoding with unknown keys
 * ignored, naming the missing field when one is absent, and writing text that decodes back to
 * equal values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import org.junit.Test;

public class SerializersTest {

    private static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return kotlin.Unit.INSTANCE;
    });

    @Test
    public void readsChapterAndNamesMissingField() {
        final ChapterLD chapter = (ChapterLD) JSON.decodeFromString(ChapterLDSerializer.INSTANCE,
                "{\"@type\":\"Chapter\",\"url\":\"https://example.org/s/one/3\",\"numberOfPages\":12,"
                        + "\"isPartOf\":{\"@type\":\"Series\",\"url\":\"https://example.org/s/one\"}}");
        assertEquals("https://example.org/s/one", chapter.isPartOf().getUrl());
        assertEquals(12, chapter.getNumberOfPages());
        assertEquals("https://example.org/s/one/3", chapter.getUrl());

        // This input has url and isPartOf but no numberOfPages, so bit 1 of the seen mask is clear
        // and only that field is reported.
        final MissingFieldException e = assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(
                ChapterLDSerializer.INSTANCE, "{\"url\":\"u\",\"isPartOf\":{\"url\":\"s\"}}"));
        assertEquals(List.of("numberOfPages"), e.getMissingFields());
    }

    @Test
    public void writesChapterThatReadsBack() {
        final String json = JSON.encodeToString(ChapterLDSerializer.INSTANCE,
                new ChapterLD(new UrlHolder("https://example.org/s/two"), 7, "https://example.org/s/two/1"));
        // The expected string fixes the key order as isPartOf, numberOfPages, url, which is the
        // element order of writeSelf, and shows the series written as an object holding only url.
        assertEquals("{\"isPartOf\":{\"url\":\"https://example.org/s/two\"},\"numberOfPages\":7,"
                + "\"url\":\"https://example.org/s/two/1\"}", json);
        final ChapterLD back = (ChapterLD) JSON.decodeFromString(ChapterLDSerializer.INSTANCE, json);
        assertEquals("https://example.org/s/two", back.isPartOf().getUrl());
        assertEquals(7, back.getNumberOfPages());
        assertEquals("https://example.org/s/two/1", back.getUrl());
    }

    @Test
    public void readsAndWritesSeries() {
        assertEquals("{\"url\":\"https://example.org/s/one\"}",
                JSON.encodeToString(SeriesLDSerializer.INSTANCE, new UrlHolder("https://example.org/s/one")));
        final UrlHolder series = (UrlHolder) JSON.decodeFromString(SeriesLDSerializer.INSTANCE, "{\"url\":\"s\"}");
        assertEquals("s", series.getUrl());

        // An empty object lacks the series' only field, so url alone is reported.
        final MissingFieldException e = assertThrows(MissingFieldException.class,
                () -> JSON.decodeFromString(SeriesLDSerializer.INSTANCE, "{}"));
        assertEquals(List.of("url"), e.getMissingFields());
    }
}
