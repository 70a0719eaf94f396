/*
 * Maps SearchItem objects to rows of the SEARCH_ITEM SQLite table for greenDAO. createTable and
 * dropTable manage the schema. bindValues writes an entity into an insert or update statement, and
 * the readEntity methods rebuild an entity from a cursor row. Both directions use one shared
 * column order, id through excluded, which the Properties ordinals also follow. After an insert
 * with no id, greenDAO passes the new row id to updateKeyAfterInsert so the entity gets its key.
 */
package com.fenrevik.customer.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SearchItemDao extends AbstractDao<SearchItem, Long> {

    public static final String TABLENAME = "SEARCH_ITEM";

    /**
     * Properties of entity SearchItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal equals the column's cursor offset, so Id is read at offset + 0 and Excluded
         * at offset + 8.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ObjectId = new Property(1, String.class, "objectId", false, "OBJECT_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Category = new Property(3, String.class, "category", false, "CATEGORY");
        public final static Property Enabled = new Property(4, int.class, "enabled", false, "ENABLED");
        public final static Property Recommended = new Property(5, int.class, "recommended", false, "RECOMMENDED");
        public final static Property SearchType = new Property(6, String.class, "searchType", false, "SEARCH_TYPE");
        public final static Property Territory_id = new Property(7, String.class, "territory_id", false, "TERRITORY_ID");
        public final static Property Excluded = new Property(8, Boolean.class, "excluded", false, "EXCLUDED");
    }

    public SearchItemDao(DaoConfig config) {
        super(config);
    }
    
    public SearchItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to both the table and its index, so calling with true on an
        // existing schema skips both statements' work instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id is NOT NULL, and the unique index on OBJECT_ID makes SQLite
        // reject a second row with the same objectId.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OBJECT_ID\" TEXT NOT NULL ," + // 1: objectId
                "\"NAME\" TEXT NOT NULL ," + // 2: name
                "\"CATEGORY\" TEXT NOT NULL ," + // 3: category
                "\"ENABLED\" INTEGER NOT NULL ," + // 4: enabled
                "\"RECOMMENDED\" INTEGER NOT NULL ," + // 5: recommended
                "\"SEARCH_TYPE\" TEXT NOT NULL ," + // 6: searchType
                "\"TERRITORY_ID\" TEXT NOT NULL ," + // 7: territory_id
                "\"EXCLUDED\" INTEGER NOT NULL );"); // 8: excluded
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SEARCH_ITEM_OBJECT_ID" +
                " ON \"SEARCH_ITEM\"" +
                " (\"OBJECT_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_ITEM\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, SearchItem entity) {
        // Clearing first matters because the statement is reused; without it, a null id would
        // leave the previous entity's id bound. With position 1 left NULL, SQLite assigns the next
        // id. Positions 1 to 9 follow the column order of createTable.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getObjectId());
        stmt.bindString(3, entity.getName());
        stmt.bindString(4, entity.getCategory());
        stmt.bindLong(5, entity.getEnabled());
        stmt.bindLong(6, entity.getRecommended());
        stmt.bindString(7, entity.getSearchType());
        stmt.bindString(8, entity.getTerritory_id());
        // excluded is stored as 1 or 0 and read back with getShort != 0, so true is written as 1
        // and comes back as true.
        stmt.bindLong(9, entity.getExcluded() ? 1L: 0L);
    }

    /**
     * Same binding as the DatabaseStatement version, but for the raw Android statement; the two
     * must be changed together to keep their positions in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, SearchItem entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getObjectId());
        stmt.bindString(3, entity.getName());
        stmt.bindString(4, entity.getCategory());
        stmt.bindLong(5, entity.getEnabled());
        stmt.bindLong(6, entity.getRecommended());
        stmt.bindString(7, entity.getSearchType());
        stmt.bindString(8, entity.getTerritory_id());
        stmt.bindLong(9, entity.getExcluded() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so rows that hold other
        // columns first can still be read.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SearchItem readEntity(Cursor cursor, int offset) {
        // Builds a new instance, whereas the other readEntity overload refreshes an existing one
        // from the same offsets.
        SearchItem entity = new SearchItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // objectId
            cursor.getString(offset + 2), // name
            cursor.getString(offset + 3), // category
            cursor.getInt(offset + 4), // enabled
            cursor.getInt(offset + 5), // recommended
            cursor.getString(offset + 6), // searchType
            cursor.getString(offset + 7), // territory_id
            cursor.getShort(offset + 8) != 0 // excluded
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SearchItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setObjectId(cursor.getString(offset + 1));
        entity.setName(cursor.getString(offset + 2));
        entity.setCategory(cursor.getString(offset + 3));
        entity.setEnabled(cursor.getInt(offset + 4));
        entity.setRecommended(cursor.getInt(offset + 5));
        entity.setSearchType(cursor.getString(offset + 6));
        entity.setTerritory_id(cursor.getString(offset + 7));
        entity.setExcluded(cursor.getShort(offset + 8) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(SearchItem entity, long rowId) {
        // Stores the row id that SQLite generated on insert back into the entity and returns it as
        // the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SearchItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SearchItem entity) {
        // Unlike getKey, this reads the id without a null check on the entity; a null id counts as
        // having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates against this table.
        return true;
    }
    
}
