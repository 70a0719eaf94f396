/*
 * Wraps greenDAO reads and writes for cached search items and for update stamps keyed by category
 * and territory, all through the application-wide DaoSession. Item queries keep only enabled,
 * non-excluded rows. The recommended variants also require Recommended and a specific search type,
 * and return at most 12 rows. getLastUpdate returns one matching DateFilter or null. The insert
 * methods use insertOrReplace, so a row whose key already exists is overwritten rather than
 * duplicated.
 */
package com.fenrevik.customer.common;

import android.content.Context;

import com.fenrevik.customer.AppApplication;
import com.fenrevik.customer.models.DaoSession;
import com.fenrevik.customer.models.DateFilter;
import com.fenrevik.customer.models.DateFilterDao;
import com.fenrevik.customer.models.SearchItem;
import com.fenrevik.customer.models.SearchItemDao;

import java.util.List;

import org.greenrobot.greendao.database.Database;

public class DataBaseUtils {
    public static List<SearchItem> getAllSearchItems(Context context, String cat, String territory) {
        // All conditions passed to where are ANDed. Enabled is compared with 1 while Excluded is
        // compared with false.
        return getSession(context).getSearchItemDao().queryBuilder().where
                (SearchItemDao.Properties.Category.eq(cat),SearchItemDao.Properties.Territory_id.eq(territory),SearchItemDao.Properties.Excluded.eq(false),SearchItemDao.Properties.Enabled.eq(1)).list();
    }

    public static DateFilter getLastUpdate(Context context,String cat, String terr){
        List<DateFilter> dates= getSession(context).getDateFilterDao().queryBuilder().where
                (DateFilterDao.Properties.Category.eq(cat),DateFilterDao.Properties.Territory_id.eq(terr)).limit(1).list();
                // With limit(1) the list holds zero or one row, and callers must handle the null
                // returned when no stamp exists for the pair.
                if (dates!=null && !dates.isEmpty()){
                    return dates.get(0);
                }else {
                    return  null;
                }
    }

    /**
     * The city argument is matched against the Category column, not a separate city field. For
     * example, a city and territory with 20 matching shops still yield only 12 items.
     */
    public static List<SearchItem> getRecommendedPartners(Context context, String city,String territory_id) {
        return getSession(context).getSearchItemDao().queryBuilder().where
                (SearchItemDao.Properties.Category.eq(city),SearchItemDao.Properties.Enabled.eq(1),SearchItemDao.Properties.Recommended.eq(1),SearchItemDao.Properties.Territory_id.eq(territory_id),SearchItemDao.Properties.Excluded.eq(false),SearchItemDao.Properties.SearchType.eq("comercio")).
                limit(12).
                list();
    }

    public static List<SearchItem> getRecommendedTags(Context context, String city,String territory_id) {
        return getSession(context).getSearchItemDao().queryBuilder().where
                (SearchItemDao.Properties.Category.eq(city),SearchItemDao.Properties.Enabled.eq(1),SearchItemDao.Properties.Recommended.eq(1),SearchItemDao.Properties.Territory_id.eq(territory_id),SearchItemDao.Properties.Excluded.eq(false),SearchItemDao.Properties.SearchType.eq("Tag")).
                limit(12).
                list();
    }

    /**
     * The Context argument is not used; the session always comes from the application singleton.
     */
    private static DaoSession getSession(Context context) {
        return AppApplication.Companion.getInstance().getDaoSession();
    }

    private static Database getSqlController(Context context) {
        return AppApplication.Companion.getInstance().getDatabase();
    }

    public static void insertLastUpdate(Context context, DateFilter dateFilter){
        getSession(context).getDateFilterDao().insertOrReplace(dateFilter);
    }

    public static void insertSearchItems(Context context, List<SearchItem> searchItems){
        // The whole list is written in one transaction.
        getSession(context).getSearchItemDao().insertOrReplaceInTx(searchItems);
    }
}
