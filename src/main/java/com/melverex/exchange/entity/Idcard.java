/*
 * Holds a confidence score and a Thresholds object. The setter takes a primitive double that is
 * stored boxed in a Double field.
 */
package com.melverex.exchange.entity;

public class Idcard {
    private Double confidence;
    private Thresholds thresholds;

    public void setConfidence(double confidence){
        this.confidence = confidence;
    }
    public double getConfidence(){
        return this.confidence;
    }
    public void setThresholds(Thresholds thresholds){
        this.thresholds = thresholds;
    }
    public Thresholds getThresholds(){
        return this.thresholds;
    }

}
