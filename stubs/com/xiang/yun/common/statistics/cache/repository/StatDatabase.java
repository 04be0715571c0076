// Stand-in for the maker's statistics SDK (com.xiang.yun.common.statistics, not served): its Room
// database of cached stats, handing out its one DAO.
package com.xiang.yun.common.statistics.cache.repository;

import androidx.room.RoomDatabase;

import unnamed.StatDao;

public class StatDatabase extends RoomDatabase {
    public final StatDao statDao = new StatDao() {
    };

    public StatDao statDao() {
        return statDao;
    }
}
