package com.melverex.exchange.entity;

/**
 * A stored attachment fetched back from the server, its image as base64.
 */
public class Attachment {
    private String base64;

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }
}
