/*
 * Holds a response containing one GeeData: a challenge string, a gt string, an int success value
 * and a boolean new_captcha flag. Each has a getter and a setter, with no checks.
 */
package com.melverex.exchange.entity;

public class GeeRegisterResp {
    private GeeData geeTest;

    public GeeData getGeeTest() {
        return geeTest;
    }

    public void setGeeTest(GeeData geeTest) {
        this.geeTest = geeTest;
    }

    /**
     * This is a static nested class, so, unlike the inner classes in the other entities, it can be
     * created without an enclosing GeeRegisterResp.
     */
    public static class GeeData {
        private String challenge;
        private String gt;
        private int success;
        private boolean new_captcha;

        public int getSuccess() {
            return success;
        }

        public String getChallenge() {
            return challenge;
        }

        public String getGt() {
            return gt;
        }

        public void setSuccess(int success) {
            this.success = success;
        }

        public void setChallenge(String challenge) {
            this.challenge = challenge;
        }

        public void setGt(String gt) {
            this.gt = gt;
        }

        public boolean isNew_captcha() {
            return new_captcha;
        }

        public void setNew_captcha(boolean new_captcha) {
            this.new_captcha = new_captcha;
        }
    }
}
