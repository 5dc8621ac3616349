/*
 * Checks that ListFilterGroup, used as a Filter.Group, reports its name and returns the very list
 * it was given as its state, with the children unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import eu.kanade.tachiyomi.source.model.Filter;
import java.util.List;
import org.junit.Test;

public class ListFilterGroupTest {

    @Test
    public void groupHoldsItsChildren() {
        final List<Filter<Boolean>> children = List.of(new Filter<Boolean>("Action", true) { },
                new Filter<Boolean>("Drama", false) { });
        final Filter.Group<Filter<Boolean>> group = new ListFilterGroup<>("Genres", children);
        assertEquals("Genres", group.getName());
        // assertSame is used rather than assertEquals because the group must keep the caller's
        // list, not a copy.
        assertSame(children, group.getState());
        assertEquals("Drama", group.getState().get(1).getName());
        assertEquals(false, group.getState().get(1).getState());
    }
}
