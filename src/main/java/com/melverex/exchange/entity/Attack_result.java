/*
 * Holds a score, a threshold and a boolean result as boxed values.
 */
package com.melverex.exchange.entity;

public class Attack_result {
    private Double score;
    private Double threshold;
    private Boolean result;
    public void setScore(Double score) {
        this.score = score;
    }
    /**
     * Unboxes into a double, so calling this before setScore, or after setScore(null), throws
     * NullPointerException. getThreshold behaves the same way.
     */
    public double getScore() {
        return score;
    }

    public void setThreshold(Double threshold) {
        this.threshold = threshold;
    }
    public double getThreshold() {
        return threshold;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }
    public Boolean getResult() {
        return result;
    }

}
