/*
 * Models the signed-in user and converts it to and from the flat JSON shape that the server and
 * local storage share, with the birth date nested as a year/month/day object. toJson builds a
 * fresh object on each call and fromJson builds a fresh profile, so neither keeps a link to the
 * JSONObject it touches. A profile written by toJson and read back by fromJson keeps every field,
 * except that a null imageUrl comes back as an empty string.
 */
package com.cymeno.fitway.customer.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in user. toJson and fromJson use the same keys, so the stored copy and the server's
 * copy read back alike.
 */
public class UserProfile {

    private long id;
    private String name;
    private String email;
    private String phone;
    /** In cm. */
    private int height;
    /** In kg. */
    private int weight;
    /** 1 is male. */
    private int gender;
    private BirthDate birthDate;
    /**
     * Starts empty rather than null, which matches what fromJson gives when the key is absent.
     */
    private String imageUrl = "";

    public JSONObject toJson() {
        try {
            // JSONObject.put with a null value removes the key instead of storing null, so a null
            // name, email or phone is simply left out, and fromJson reads it back as null.
            JSONObject json = new JSONObject()
                    .put("id", id)
                    .put("name", name)
                    .put("email", email)
                    .put("phone", phone)
                    .put("height", height)
                    .put("weight", weight)
                    .put("gender", gender)
                    .put("imageUrl", imageUrl);
            // With no birth date the key is omitted, and fromJson turns that back into a null
            // birth date.
            if (birthDate != null)
                json.put("birthDate", new JSONObject()
                        .put("year", birthDate.getYear())
                        .put("month", birthDate.getMonth())
                        .put("day", birthDate.getDay()));
            return json;
        } catch (JSONException e) {
            // put only throws for a null key or a non-finite number
            throw new IllegalStateException(e);
        }
    }

    /** Absent keys leave the defaults: null strings, 0, no birth date and an empty image URL. */
    public static UserProfile fromJson(JSONObject json) {
        UserProfile profile = new UserProfile();
        profile.id = json.optLong("id");
        // The null default keeps an absent name as null instead of the empty string that optString
        // returns by default.
        profile.name = json.optString("name", null);
        profile.email = json.optString("email", null);
        profile.phone = json.optString("phone", null);
        profile.height = json.optInt("height");
        profile.weight = json.optInt("weight");
        profile.gender = json.optInt("gender");
        // No default is passed here, so a missing imageUrl becomes an empty string rather than
        // null.
        profile.imageUrl = json.optString("imageUrl");
        JSONObject date = json.optJSONObject("birthDate");
        if (date != null)
            profile.birthDate = new BirthDate(date.optInt("year"), date.optInt("month"), date.optInt("day"));
        return profile;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public BirthDate getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(BirthDate birthDate) {
        this.birthDate = birthDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
