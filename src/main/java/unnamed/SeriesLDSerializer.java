/*
 * Converts UrlHolder values to and from a kotlinx.serialization format as a structure with one
 * required string element, url. ChapterLDSerializer uses the INSTANCE for its nested element.
 * decode reads the element directly when the format is sequential. Otherwise it loops over the
 * reported indices until DECODE_DONE. Either way it passes a one-bit presence mask and the url to
 * the UrlHolder constructor. encode opens the structure and leaves the field write to
 * UrlHolder.writeSelf.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SeriesLDSerializer implements GeneratedSerializer {

    /**
     * Declared above the static block so the descriptor receives a non-null serializer.
     */
    public static final SeriesLDSerializer INSTANCE = new SeriesLDSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // A single element, url, at index 0.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.en.ritharscans.SeriesLD", INSTANCE, 1);
        serialDescriptor.addElement("url", false);
        descriptor = serialDescriptor;
    }

    private SeriesLDSerializer() {
    }

    public final UrlHolder decode(final Decoder decoder) {
        final SerialDescriptor descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor = SeriesLDSerializer.descriptor);
        final boolean decodeSequentially = beginStructure.decodeSequentially();
        String url;
        // bit mask of the elements that were read
        int i = 1;
        if (decodeSequentially) {
            url = beginStructure.decodeStringElement(descriptor, 0);
        } else {
            url = null;
            boolean b2 = true;
            // Reset for the indexed path, so input without url yields a mask of 0 and a null url.
            i = 0;
            while (b2) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    b2 = false;
                } else {
                    if (decodeElementIndex != 0) {
                        // Any index other than 0 is rejected.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    url = beginStructure.decodeStringElement(descriptor, 0);
                    // A repeated url overwrites the earlier one; the mask stays 1.
                    i = 1;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // The constructor receives the presence mask along with the url.
        return new UrlHolder(i, url, null);
    }

    public final void encode(final Encoder encoder, final UrlHolder urlHolder) {
        final SerialDescriptor descriptor = SeriesLDSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // UrlHolder.writeSelf writes the field between beginStructure and endStructure.
        UrlHolder.writeSelf(urlHolder, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    public final KSerializer[] childSerializers() {
        // One child serializer, matching element index 0.
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    public Object deserialize(final Decoder decoder) {
        return decode(decoder);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(final Encoder encoder, final Object o) {
        // A non-UrlHolder argument fails with ClassCastException.
        encode(encoder, (UrlHolder) o);
    }

    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
