/*
 * Holds one search entry with a numeric id, an object id, name, category, enabled and recommended
 * flags, a search type, a territory and an excluded flag. The constructors fill either all fields,
 * only the name, or object id and name; the rest keep null or 0.
 */
package com.fenrevik.customer.models;

public class SearchItem {
    private Long id;
    private String objectId;
    private String name;
    private String category;
    /**
     * Stored as ints, so enabled and recommended read 0 both when unset and when 0 was stored.
     */
    private int enabled;

    private int recommended;
    private String searchType;
    private String territory_id;

    /**
     * Boxed, so getExcluded returns null unless the full constructor or setExcluded supplied a
     * value.
     */
    private Boolean excluded;


    /**
     * The object_id and search_type arguments are stored in objectId and searchType.
     */
    public SearchItem(Long id, String object_id, String name, String category, int enabled, int recommended, String search_type, String territory_id, Boolean excluded) {
        this.id = id;
        this.objectId = object_id;
        this.name = name;
        this.category = category;
        this.enabled = enabled;
        this.recommended = recommended;
        this.searchType = search_type;
        this.territory_id = territory_id;
        this.excluded = excluded;
    }

    public SearchItem(String name) {
        this.name = name;
    }

    public SearchItem(String object_id, String name) {
        this.objectId = object_id;
        this.name = name;
    }

    /**
     * Leaves every field at its default: null references and 0 for enabled and recommended.
     */
    public SearchItem() {

    }

    public String getTerritory_id() {
        return territory_id;
    }

    public void setTerritory_id(String territory_id) {
        this.territory_id = territory_id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }


    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }


    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String object_id) {
        this.objectId = object_id;
    }

    public int getRecommended() {
        return recommended;
    }

    public void setRecommended(int recommended) {
        this.recommended = recommended;
    }


    public Boolean getExcluded() {
        return excluded;
    }

    public void setExcluded(Boolean excluded) {
        this.excluded = excluded;
    }

}
