/*
 * Carries one consultation class as received from the server. The consultation screen lists it
 * and, when it is tapped, puts the whole object into the Intent for the doctors list under the
 * "trainer" extra. The doctors list then sends its coach type and speciality to ask for matching
 * trainers. Because the class is Serializable, every field must stay serializable; all of them are
 * ints or Strings.
 */
package com.cymeno.fitway.customer.models;

import java.io.Serializable;

/** A consultation class from the server; Serializable so it can travel in an Intent. */
public class WorkoutClass implements Serializable {

    private int id;
    private int trainerId;
    private int preferenceNum;
    private int includeCadence;
    private int includeVideo;
    private String workoutType;
    private String workoutIcon;
    /**
     * Also picks the doctors list's title: 5 gives "Doctor Consultation" and 6 gives "Therapy
     * Session", as the tests check.
     */
    private int coachType;
    private String coachSpeciality;

    public void setId(int id) {
        this.id = id;
    }

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public void setPreferenceNum(int preferenceNum) {
        this.preferenceNum = preferenceNum;
    }

    public void setIncludeCadence(int includeCadence) {
        this.includeCadence = includeCadence;
    }

    public void setIncludeVideo(int includeVideo) {
        this.includeVideo = includeVideo;
    }

    public String getWorkoutType() {
        return workoutType;
    }

    public void setWorkoutType(String workoutType) {
        this.workoutType = workoutType;
    }

    public String getWorkoutIcon() {
        return workoutIcon;
    }

    public void setWorkoutIcon(String workoutIcon) {
        this.workoutIcon = workoutIcon;
    }

    public int getCoachType() {
        return coachType;
    }

    public void setCoachType(int coachType) {
        this.coachType = coachType;
    }

    public String getCoachSpeciality() {
        return coachSpeciality;
    }

    public void setCoachSpeciality(String coachSpeciality) {
        this.coachSpeciality = coachSpeciality;
    }
}
