package repository;

import java.util.List;

import filter.Direction;
import filter.Model;

import p9.p_2;

public interface Repository {
    /**
     * limit and offset page the results; forceRefresh is handed through to the implementation.
     */
    mg.a_2 fetchList(boolean forceRefresh, int limit, int offset);

    /**
     * Same limit and offset paging as fetchList, narrowed by source, direction and model.
     */
    mg.a_2 fetchFiltered(String source, Direction direction, Model model, int limit, int offset);

    p_2 fetchById(int id);

    p_2 fetchDetail(int id);

    p_2 fetchAll();

    p_2 fetchWithFilters(int limit, List filters);

    p_2 fetchPage(int offset, int limit);

    p_2 fetchByIds(List ids);

    p_2 fetchLatest();

    p_2 fetchByKeyword(String keyword);

    boolean isAvailable();

    void clearCache();
}
