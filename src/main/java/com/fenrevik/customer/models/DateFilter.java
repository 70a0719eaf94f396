/*
 * Entity for one DATE_FILTER row: a category, a last-update string and a territory id, keyed by a
 * Long id.
 */
package com.fenrevik.customer.models;

public class DateFilter{
    private String category;
    private String lastUpdate;
    private String territory_id;

    /**
     * Null until the row is inserted; DateFilterDao.updateKeyAfterInsert then stores the new row
     * id here.
     */
    private Long id;

    /**
     * For new rows: the id stays null, so the insert lets the database assign it.
     */
    public DateFilter(String category, String lastUpdate, String territory_id) {
        this.category = category;
        this.lastUpdate = lastUpdate;
        this.territory_id = territory_id;
    }

    /**
     * Used by DateFilterDao.readEntity when rebuilding a row that already has its id.
     */
    public DateFilter(Long id, String category, String lastUpdate, String territory_id) {
        this.id = id;
        this.category = category;
        this.lastUpdate = lastUpdate;
        this.territory_id = territory_id;
    }
    public DateFilter() {
    }

    public String getCategory() {
        return category;
    }

    public Long getId() {
        return id;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getTerritory_id() {
        return territory_id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setTerritory_id(String territory_id) {
        this.territory_id = territory_id;
    }
}
