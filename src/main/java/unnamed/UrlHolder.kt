package unnamed

import kotlinx.serialization.Serializable

/**
 * The property name url is the serialized key, so renaming it changes the format.
 */
@Serializable
public class UrlHolder(public val url: String)
