/*
 * Runs one prepared Room query on the news search history database and returns either a list of
 * NewsSearchHistory rows or one integer, as chosen by kind. The DAO supplies the database handle.
 * The query is released after its single run, so an instance serves one call.
 */
package newsdao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import li.yapp.sdk.features.news.data.db.NewsSearchHistory;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao_Impl;

public final class NewsSearchHistoryQueryCallable implements Callable {
    // 1: reads a single count, any other value: reads a list of search history rows
    public final int kind;
    public final NewsSearchHistoryDao_Impl dao;
    public final RoomSQLiteQuery sqlQuery;

    public NewsSearchHistoryQueryCallable(NewsSearchHistoryDao_Impl newsSearchHistoryDao_Impl, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.dao = newsSearchHistoryDao_Impl;
        this.sqlQuery = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // Case 0 and the default branch hold the same row-mapping code, so any kind other than 1
        // yields the list.
        switch (this.kind) {
            case 0: {
                Cursor query = DBUtil.query(this.dao.__db, this.sqlQuery, false);
                ArrayList list;
                try {
                    // Indexes are looked up by name once, before the loop. A missing column throws
                    // here, and the finally block still closes the cursor and releases the query.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(query, "url");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "image_url");
                    int linkIndex = CursorUtil.getColumnIndexOrThrow(query, "link");
                    // The list is sized to the row count, so a query with no rows gives an empty
                    // list, not null.
                    list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int id = query.getInt(idIndex);
                        String url = query.getString(urlIndex);
                        String title = query.getString(titleIndex);
                        String imageUrl = query.getString(imageUrlIndex);
                        // Only link is tested for NULL before it is read, which makes it the
                        // nullable field of each entry.
                        String link = query.isNull(linkIndex) ? null : query.getString(linkIndex);
                        list.add(new NewsSearchHistory(id, url, title, imageUrl, link));
                    }
                } finally {
                    query.close();
                    // Release hands the query back to Room's shared pool, so it must not be run
                    // again after this point.
                    this.sqlQuery.release();
                }
                return list;
            }
            case 1: {
                Integer num;
                Cursor query = DBUtil.query(this.dao.__db, this.sqlQuery, false);
                try {
                    // Reads column 0 of the first row, so a first-row value of 7 returns 7. An
                    // empty result returns 0 instead.
                    if (query.moveToFirst()) {
                        num = Integer.valueOf(query.getInt(0));
                    } else {
                        num = 0;
                    }
                    // The finally block still closes the cursor and releases the query before this
                    // value leaves the method.
                    return num;
                } finally {
                    query.close();
                    this.sqlQuery.release();
                }
            }
            default: {
                Cursor query = DBUtil.query(this.dao.__db, this.sqlQuery, false);
                ArrayList list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(query, "url");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "image_url");
                    int linkIndex = CursorUtil.getColumnIndexOrThrow(query, "link");
                    list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int id = query.getInt(idIndex);
                        String url = query.getString(urlIndex);
                        String title = query.getString(titleIndex);
                        String imageUrl = query.getString(imageUrlIndex);
                        String link = query.isNull(linkIndex) ? null : query.getString(linkIndex);
                        list.add(new NewsSearchHistory(id, url, title, imageUrl, link));
                    }
                } finally {
                    query.close();
                    this.sqlQuery.release();
                }
                return list;
            }
        }
    }
}
