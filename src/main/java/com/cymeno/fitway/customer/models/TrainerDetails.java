/*
 * Holds one trainer's details as plain mutable fields. Whoever parses the trainer list fills it
 * through the setters, and the list screen reads back the name, picture and designation to show
 * it. Nothing here checks or converts values, so each field keeps exactly what was set, or Java's
 * null and 0 until then.
 */
package com.cymeno.fitway.customer.models;

/** A trainer or doctor from the server's trainer list. */
public class TrainerDetails {

    private int coachType;
    private int id;
    private String name;
    private String profilePic;
    private String description;
    private String trainerBioLink;
    private int fitnessLevel;
    private int roleId;
    private String trainerDesignation;
    private int offlineWalletSessionFlag;
    /** The schedule's JSON array text, or "" when none. */
    private String trainerSchedule;

    public void setCoachType(int coachType) {
        this.coachType = coachType;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Null until setName is called; no default name is ever filled in.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the text as it was set, with no check or resolving done here.
     */
    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTrainerBioLink(String trainerBioLink) {
        this.trainerBioLink = trainerBioLink;
    }

    public void setFitnessLevel(int fitnessLevel) {
        this.fitnessLevel = fitnessLevel;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public String getTrainerDesignation() {
        return trainerDesignation;
    }

    public void setTrainerDesignation(String trainerDesignation) {
        this.trainerDesignation = trainerDesignation;
    }

    public void setOfflineWalletSessionFlag(int offlineWalletSessionFlag) {
        this.offlineWalletSessionFlag = offlineWalletSessionFlag;
    }

    public void setTrainerSchedule(String trainerSchedule) {
        this.trainerSchedule = trainerSchedule;
    }
}
