package eu.kanade.tachiyomi.source.model;

import java.util.List;

/**
 * Stand-in for the host app's API, which no registry here serves: a filter with a name and a
 * state of type T, by which the host shows it.
 */
public abstract class Filter<T> {

    private final String name;
    /**
     * In the host's Filter, state is a mutable property of a sealed class; this stub is open to
     * any subclass, as the tests' anonymous filters rely on, and fixes state at construction.
     */
    private final T state;

    protected Filter(String name, T state) {
        this.name = name;
        this.state = state;
    }

    public final String getName() {
        return name;
    }

    public T getState() {
        return state;
    }

    /**
     * A filter whose state is a list of other values, such as child filters.
     */
    public abstract static class Group<V> extends Filter<List<V>> {

        public Group(String name, List<V> state) {
            super(name, state);
        }
    }
}
