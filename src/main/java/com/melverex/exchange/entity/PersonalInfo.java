/*
 * Keeps first and last name as separate strings with no joining or checks; each stays null until
 * its setter runs.
 */
package com.melverex.exchange.entity;

/**
 * The name given for KYC.
 */
public class PersonalInfo {
    private String firstName;
    private String lastName;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
