/*
 * greenDAO mapping between DateFilter and the DATE_FILTER table. createTable and dropTable manage
 * the schema. The bindValues overloads write an entity's fields into statement parameters 1 to 4,
 * and readKey and readEntity read columns at offset through offset+3 back out of a cursor.
 * updateKeyAfterInsert, getKey and hasKey tie the entity's id to the row id.
 */
package com.fenrevik.customer.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DATE_FILTER".
*/
public class DateFilterDao extends AbstractDao<DateFilter, Long> {

    /**
     * Table name that the CREATE and DROP statements below also spell out literally.
     */
    public static final String TABLENAME = "DATE_FILTER";

    /**
     * Properties of entity DateFilter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 match the column order in createTable and the offset+N reads in
         * readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Category = new Property(1, String.class, "category", false, "CATEGORY");
        public final static Property LastUpdate = new Property(2, String.class, "lastUpdate", false, "LAST_UPDATE");
        public final static Property Territory_id = new Property(3, String.class, "territory_id", false, "TERRITORY_ID");
    }


    public DateFilterDao(DaoConfig config) {
        super(config);
    }
    
    public DateFilterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One prefix serves both the table and the index, so passing ifNotExists makes createTable
        // safe to call on an existing schema.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Category, last update and territory id are NOT NULL, and the unique index below allows
        // one row per category.
        db.execSQL("CREATE TABLE " + constraint + "\"DATE_FILTER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CATEGORY\" TEXT NOT NULL ," + // 1: category
                "\"LAST_UPDATE\" TEXT NOT NULL ," + // 2: lastUpdate
                "\"TERRITORY_ID\" TEXT NOT NULL );"); // 3: territory_id
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_DATE_FILTER_CATEGORY ON \"DATE_FILTER\"" +
                " (\"CATEGORY\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATE_FILTER\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DateFilter entity) {
        // Clearing first matters because a null id leaves parameter 1 unbound. It then binds as
        // NULL instead of a previous entity's value, and the database assigns the row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameters 2 to 4 follow the column order; the three values must be non-null to satisfy
        // the NOT NULL columns.
        stmt.bindString(2, entity.getCategory());
        stmt.bindString(3, entity.getLastUpdate());
        stmt.bindString(4, entity.getTerritory_id());
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DateFilter entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getCategory());
        stmt.bindString(3, entity.getLastUpdate());
        stmt.bindString(4, entity.getTerritory_id());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column gives null instead of getLong's 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DateFilter readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset. For example, with offset 2, the id is at 2 and
        // territory_id at 5.
        DateFilter entity = new DateFilter(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // category
            cursor.getString(offset + 2), // lastUpdate
            cursor.getString(offset + 3) // territory_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DateFilter entity, int offset) {
        // Refills an existing instance in place with the same column layout as the constructor
        // form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCategory(cursor.getString(offset + 1));
        entity.setLastUpdate(cursor.getString(offset + 2));
        entity.setTerritory_id(cursor.getString(offset + 3));
     }
    
    @Override
    public final Long updateKeyAfterInsert(DateFilter entity, long rowId) {
        // Writes the new row id back so the entity holds its key after insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DateFilter entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DateFilter entity) {
        // Dereferences entity, so unlike getKey it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets update calls write changed fields of existing rows.
        return true;
    }
    
}
