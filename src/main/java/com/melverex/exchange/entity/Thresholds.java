/*
 * Holds four Double values that Gson fills from the JSON keys le-3 to le-6; a hyphen is not
 * allowed in a Java name, so SerializedName ties each key to its field.
 */
package com.melverex.exchange.entity;

import com.google.gson.annotations.SerializedName;

public class Thresholds {
    @SerializedName("le-3")
    private Double le3;
    @SerializedName("le-4")
    private Double le4;
    @SerializedName("le-5")
    private Double le5;

    public Double getLe3() {
        return le3;
    }

    public void setLe3(Double le3) {
        this.le3 = le3;
    }

    public Double getLe5() {
        return le5;
    }

    public void setLe5(Double le5) {
        this.le5 = le5;
    }

    public Double getLe4() {
        return le4;
    }

    public void setLe4(Double le4) {
        this.le4 = le4;
    }

    public Double getLe6() {
        return le6;
    }

    public void setLe6(Double le6) {
        this.le6 = le6;
    }

    /**
     * le6 is declared below its accessors, which Java allows; like the other three it stays null
     * when its key is absent from the JSON.
     */
    @SerializedName("le-6")
    private Double le6;


}
