/*
 * Data-access contract covering paged and filtered list fetches, id and keyword lookups returned
 * as Rx Single, an availability check and cache clearing.
 */
package repository;

import java.util.List;

import filter.Direction;
import filter.Model;

import io.reactivex.Single;
public interface Repository {
    mg.a_2 fetchList(boolean forceRefresh, int limit, int offset);

    mg.a_2 fetchFiltered(String source, Direction direction, Model model, int limit, int offset);

    Single fetchById(int id);

    Single fetchDetail(int id);

    Single fetchAll();

    Single fetchWithFilters(int limit, List filters);

    /**
     * Mind the argument order: fetchPage takes offset then limit, while fetchList and
     * fetchFiltered take limit then offset.
     */
    Single fetchPage(int offset, int limit);

    Single fetchByIds(List ids);

    Single fetchLatest();

    Single fetchByKeyword(String keyword);

    boolean isAvailable();

    void clearCache();
}
