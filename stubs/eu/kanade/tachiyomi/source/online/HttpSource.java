package eu.kanade.tachiyomi.source.online;

/**
 * Stand-in for the host app's API, which no registry here serves: the base class of a source.
 */
public abstract class HttpSource {

    /**
     * The source's id, which each source gives.
     */
    public abstract long getId();
}
