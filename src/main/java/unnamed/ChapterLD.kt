/*
 * Defines the chapter object together with its serialization glue: the marker constructor builds
 * it from what a decoder read, and writeSelf writes isPartOf, numberOfPages and url as elements 0,
 * 1 and 2, with the series nested through SeriesLDSerializer.
 */
@file:Suppress("DEPRECATION_ERROR")
@file:OptIn(InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.SerializationConstructorMarker
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A chapter's JSON-LD object; the property names are the serialized keys.
 */
@Serializable
public class ChapterLD(public val isPartOf: UrlHolder, public val numberOfPages: Int, public val url: String) {

    /** Called by ChapterLDSerializer with the bit mask of the elements that were read. */
    public constructor(
        seen: Int,
        isPartOf: UrlHolder?,
        numberOfPages: Int,
        url: String?,
        marker: SerializationConstructorMarker?,
    ) : this(kotlin.run {
        // Bits 0 to 2 mark the three elements, so seen 5 lacks numberOfPages and throws a
        // MissingFieldException naming it; checking first keeps the !! below from failing with a
        // plain null error.
        if ((seen and 7) != 7) throwMissingFieldException(seen, 7, ChapterLDSerializer.INSTANCE.descriptor)
        isPartOf!!
    }, numberOfPages, url!!)

    public companion object {
        @JvmStatic
        public fun writeSelf(self: ChapterLD, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeSerializableElement(serialDesc, 0, SeriesLDSerializer.INSTANCE, self.isPartOf)
            output.encodeIntElement(serialDesc, 1, self.numberOfPages)
            output.encodeStringElement(serialDesc, 2, self.url)
        }
    }
}
