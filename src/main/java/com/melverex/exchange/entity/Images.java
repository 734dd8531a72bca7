/*
 * Holds one image string, image_best, with a getter and setter.
 */
package com.melverex.exchange.entity;

public class Images {
    private String image_best;

    public void setImage_best(String image_best){
        this.image_best=image_best;
    }
    public String getImage_best(){
        return this.image_best;
    }

}
