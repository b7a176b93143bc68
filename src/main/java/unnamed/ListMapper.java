/*
 * Maps a value, together with a group of items, to one result.
 */
package unnamed;

public interface ListMapper {
    Object mapList(Object value, Object items);
}
