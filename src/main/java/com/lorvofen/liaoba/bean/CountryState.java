/*
 * Holds a state's id and display name as two mutable strings; both stay null until a setter or
 * deserialization fills them.
 */
package com.lorvofen.liaoba.bean;

/**
 * A state or province of a country.
 */
public class CountryState {
    private String id;
    private String stateName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
