/*
 * Wraps a location-track response: a success flag and a Value holding a list of points and a time.
 * Defaults are non-null (success false, a Value with an empty list and time 0), so
 * getValue().getPoints_list() can be walked without null checks unless a setter stored null.
 */
package com.fenrevik.customer.models;

import java.util.ArrayList;

public class ResponseGeo {
    private Boolean success = false;

    private Value value = new Value();

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Value getValue() {
        return value;
    }

    public void setValue(Value value) {
        this.value = value;
    }

    /**
     * Inner and not static, so each Value belongs to an enclosing ResponseGeo and must be created
     * through one.
     */
    public class Value {
        private ArrayList<PointList> points_list = new ArrayList<>();
        private Long time = 0L;

        public ArrayList<PointList> getPoints_list() {
            return points_list;
        }

        public void setPoints_list(ArrayList<PointList> points_list) {
            this.points_list = points_list;
        }

        public Long getTime() {
            return time;
        }

        public void setTime(Long time) {
            this.time = time;
        }
    }

    public class PointList {
        private Double lat = 0.0, lng = 0.0, bearing = 0.0, speed = 0.0;
        private Long time = 0L;

        public Double getBearing() {
            return bearing;
        }

        public void setBearing(Double bearing) {
            this.bearing = bearing;
        }

        public Double getLat() {
            return lat;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        /**
         * The Lon accessors read and write the lng field.
         */
        public Double getLon() {
            return lng;
        }

        public void setLon(Double lng) {
            this.lng = lng;
        }

        public Double getSpeed() {
            return speed;
        }

        public void setSpeed(Double speed) {
            this.speed = speed;
        }

        public Long getTime() {
            return time;
        }

        public void setTime(Long time) {
            this.time = time;
        }
    }

}
