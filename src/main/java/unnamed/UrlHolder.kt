/*
 * Holds one URL string, with a constructor that checks a read-field bit mask and a static method
 * that writes the URL as element 0.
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

@Serializable
public class UrlHolder(public val url: String) {

    /** Called by SeriesLDSerializer with the bit mask of the elements that were read. */
    public constructor(seen: Int, url: String?, marker: SerializationConstructorMarker?) : this(kotlin.run {
        // Bit 1 stands for element 0 (url): seen = 0 throws the missing-field error, while seen =
        // 1 passes.
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, SeriesLDSerializer.INSTANCE.descriptor)
        // A set bit with a null url still throws here.
        url!!
    })

    public companion object {
        @JvmStatic
        public fun writeSelf(self: UrlHolder, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Index 0 here matches bit 1 tested by the mask constructor.
            output.encodeStringElement(serialDesc, 0, self.url)
        }
    }
}
