package marker;

/**
 * Marks an iterator that hands out values made from the entries it walks.
 */
public interface MappedIterator {
}
