/*
 * Holds a face verification result: nested attack, verification and image objects plus a request
 * id, business number, message, code and time, each with a plain setter and getter and no other
 * logic.
 */
package com.melverex.exchange.entity;

//FaceId核身结果
public class FaceVerifyResut {
    private Attack_result attack_result;
    private Verification verification;
    /**
     * time_used and result_code are boxed Integers with int getters, so getTime_used or
     * getResult_code before the setter runs throws NullPointerException when unboxing null.
     */
    private Integer time_used;
    private String request_id;
    private Images images;
    /**
     * biz_no, request_id and result_message are strings stored as given and null until set.
     */
    private String biz_no;
    private String result_message;
    private Integer result_code;

    /**
     * The int setters box their argument, so once a setter has run its matching getter returns
     * without unboxing trouble.
     */
    public void setTime_used(int time_used) {
        this.time_used = time_used;
    }
    public int getTime_used() {
        return time_used;
    }

    public void setVerification(Verification verification) {
        this.verification = verification;
    }
    public Verification getVerification() {
        return verification;
    }

    public void setAttack_result(Attack_result attack_result) {
        this.attack_result = attack_result;
    }
    public Attack_result getAttack_result() {
        return attack_result;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }
    public String getRequest_id() {
        return request_id;
    }

    public void setImages(Images images) {
        this.images = images;
    }
    public Images getImages() {
        return images;
    }

    public void setBiz_no(String biz_no) {
        this.biz_no = biz_no;
    }
    public String getBiz_no() {
        return biz_no;
    }

    public void setResult_message(String result_message) {
        this.result_message = result_message;
    }
    public String getResult_message() {
        return result_message;
    }

    public void setResult_code(int result_code) {
        this.result_code = result_code;
    }
    public int getResult_code() {
        return result_code;
    }
}
