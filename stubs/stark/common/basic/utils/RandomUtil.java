// Stand-in for the maker's stark.common framework: random picks from a list.
package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RandomUtil {

    /** Up to count items of list in random order, leaving out the excluded ones. */
    @SafeVarargs
    public static <T> List<T> randomGetItems(List<T> list, int count, T... exclude) {
        List<T> items = new ArrayList<>(list);
        items.removeAll(Arrays.asList(exclude));
        Collections.shuffle(items);
        return new ArrayList<>(items.subList(0, Math.min(count, items.size())));
    }
}
