/*
 * Converts ChapterLD values to and from a kotlinx.serialization format as a structure of three
 * required elements: a nested object read through SeriesLDSerializer into a UrlHolder, an int page
 * count and a string url. decode reads the elements in one of two ways. It either takes them in
 * declaration order or loops over the element indices the format reports, recording each element
 * read in a bit mask that goes to the ChapterLD constructor with the values. encode opens the
 * structure and leaves the field writes to ChapterLD.writeSelf. The untyped serialize and
 * deserialize methods bridge to these typed methods.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ChapterLDSerializer implements GeneratedSerializer {

    /**
     * INSTANCE is declared above the static block, so it is already set when the block passes it
     * to the descriptor constructor.
     */
    public static final ChapterLDSerializer INSTANCE = new ChapterLDSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // addElement calls assign indices 0, 1 and 2 in order, and decode and childSerializers
        // must use the same order; false marks each element as not optional.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.en.ritharscans.ChapterLD", INSTANCE, 3);
        serialDescriptor.addElement("isPartOf", false);
        serialDescriptor.addElement("numberOfPages", false);
        serialDescriptor.addElement("url", false);
        descriptor = serialDescriptor;
    }

    private ChapterLDSerializer() {
    }

    public final ChapterLD decode(final Decoder decoder) {
        final SerialDescriptor descriptor = ChapterLDSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // When true, the format promises every element in declaration order, so all three are read
        // directly without asking for indices.
        final boolean decodeSequentially = beginStructure.decodeSequentially();
        UrlHolder urlHolder;
        int numberOfPages;
        String url;
        // bit mask of the elements that were read
        int i;
        if (decodeSequentially) {
            // The nested element is decoded by SeriesLDSerializer; null means there is no earlier
            // value to update.
            urlHolder = (UrlHolder) beginStructure.decodeSerializableElement(descriptor, 0, SeriesLDSerializer.INSTANCE, null);
            numberOfPages = beginStructure.decodeIntElement(descriptor, 1);
            url = beginStructure.decodeStringElement(descriptor, 2);
            // 7 is binary 111, one bit per element, since all three were read.
            i = 7;
        } else {
            urlHolder = null;
            url = null;
            boolean b2 = true;
            numberOfPages = 0;
            i = 0;
            while (b2) {
                // Elements may arrive in any order or not at all; a missing one keeps null or 0
                // and leaves its bit clear, so input holding only url ends with i = 4.
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex == 1) {
                            numberOfPages = beginStructure.decodeIntElement(descriptor, 1);
                            i |= 0x2;
                        } else {
                            if (decodeElementIndex != 2) {
                                // Any index other than 0, 1 or 2 is rejected.
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            url = beginStructure.decodeStringElement(descriptor, 2);
                            i |= 0x4;
                        }
                    } else {
                        // The urlHolder read so far is passed as the previous value, so a repeated
                        // element goes to the child serializer together with it.
                        urlHolder = (UrlHolder) beginStructure.decodeSerializableElement(descriptor, 0, SeriesLDSerializer.INSTANCE, urlHolder);
                        i |= 0x1;
                    }
                } else {
                    b2 = false;
                }
            }
        }
        // The structure is closed only after every element has been consumed and before the result
        // is built.
        beginStructure.endStructure(descriptor);
        return new ChapterLD(i, urlHolder, numberOfPages, url, null);
    }

    public final void encode(final Encoder encoder, final ChapterLD chapterLD) {
        final SerialDescriptor descriptor = ChapterLDSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // ChapterLD.writeSelf writes the fields; it must run between beginStructure and
        // endStructure.
        ChapterLD.writeSelf(chapterLD, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    public final KSerializer[] childSerializers() {
        // Order matches descriptor indices 0, 1 and 2.
        return new KSerializer[] { SeriesLDSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE };
    }

    public Object deserialize(final Decoder decoder) {
        return decode(decoder);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(final Encoder encoder, final Object o) {
        // A non-ChapterLD argument fails with ClassCastException.
        encode(encoder, (ChapterLD) o);
    }

    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
