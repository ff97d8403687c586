/*
 * Holds one weighing's local and server ids, measures, details and time, all read-only after
 * construction. The class also serves as a Comparator that orders records by weight, which is what
 * the no-argument constructor is for.
 */
package com.cymeno.fitway.customer.model;

import java.util.Comparator;

import org.json.JSONArray;

/**
 * One weighing. The instance made with no arguments is only used as the Comparator by weight.
 */
public class WeightRecord implements Comparator<WeightRecord> {

    private long localId;
    private long serverId;
    private float weight;
    private float bodyFat;
    private float bmi;
    /**
     * Kept as the reference passed in, so changes the caller makes to that JSONArray show through
     * getDetails.
     */
    private JSONArray details;
    private long timestamp;

    public WeightRecord() {
    }

    /** serverId is 0 until the record is synced; timestamp is in epoch millis. */
    public WeightRecord(long localId, long serverId, float weight, float bodyFat, float bmi, JSONArray details, long timestamp) {
        this.localId = localId;
        this.serverId = serverId;
        this.weight = weight;
        this.bodyFat = bodyFat;
        this.bmi = bmi;
        this.details = details;
        this.timestamp = timestamp;
    }

    @Override
    public int compare(WeightRecord a, WeightRecord b) {
        // Float.compare sorts by ascending weight, puts NaN last and -0.0 before 0.0, and returns
        // 0 for records of equal weight whatever their other fields.
        return Float.compare(a.weight, b.weight);
    }

    public long getLocalId() {
        return localId;
    }

    public long getServerId() {
        return serverId;
    }

    public float getWeight() {
        return weight;
    }

    public float getBodyFat() {
        return bodyFat;
    }

    public float getBmi() {
        return bmi;
    }

    public JSONArray getDetails() {
        return details;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
