package unnamed;

import eu.kanade.tachiyomi.source.model.Filter;

import java.util.List;

/**
 * Filter group holding the given list of filters.
 */
public final class ListFilterGroup<T> extends Filter.Group<Filter<T>> {

    /**
     * The group's state is its list of child filters, each holding a value of type T.
     */
    public ListFilterGroup(String name, List<Filter<T>> state) {
        super(name, state);
    }

}
