/*
 * Holds the fields of a FaceId result as a plain data object with one setter and one getter per
 * field and no logic of its own. Most fields, including name, address, idcard_number and the birth
 * parts, are typed Gender, while card_rect and legality have their own types; this class only
 * stores and returns those objects as given.
 */
package com.melverex.exchange.entity;

//FaceId核身结果
public class FaceIdResult {
    /**
     * result and completeness are boxed Integers but their getters return int, so calling
     * getResult or getCompleteness before the matching setter throws NullPointerException on
     * unboxing.
     */
    private Integer result;
    private Integer completeness ;
    private Gender name ;
    /**
     * time_used is a primitive int while setTime_used takes an Integer, so passing null to the
     * setter throws NullPointerException; when never set it reads as 0.
     */
    private int time_used;
    private Gender gender;
    private Gender address;
    private Card_rect card_rect;
    /**
     * request_id is the only plain String field and is null until set.
     */
    private String request_id;
    private Gender idcard_number;
    private Gender birth_month ;
    private Gender birth_day ;
    private Gender nationality;   //国籍
    private Gender birth_year ;
    /**
     * side stays an Integer end to end, so getSide returns null when never set, unlike result and
     * completeness.
     */
    private Integer side;
    private Legality legality;

    public void setResult(int result) {
        this.result = result;
    }
    public int getResult() {
        return result;
    }

    public void setCompleteness(int completeness) {
        this.completeness = completeness;
    }
    public int getCompleteness() {
        return completeness;
    }

    public void setName(Gender name) {
        this.name = name;
    }
    public Gender getName() {
        return name;
    }

    public void setTime_used(Integer time_used) {
        this.time_used = time_used;
    }
    public int getTime_used() {
        return time_used;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }
    public Gender getGender() {
        return gender;
    }

    public void setAddress(Gender address) {
        this.address = address;
    }
    public Gender getAddress() {
        return address;
    }

    public void setCard_rect(Card_rect card_rect) {
        this.card_rect = card_rect;
    }
    public Card_rect getCard_rect() {
        return card_rect;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }
    public String getRequest_id() {
        return request_id;
    }

    public void setIdcard_number(Gender idcard_number) {
        this.idcard_number = idcard_number;
    }
    public Gender getIdcard_number() {
        return idcard_number;
    }

    public void setBirth_month(Gender birth_month) {
        this.birth_month = birth_month;
    }
    public Gender getBirth_month() {
        return birth_month;
    }

    public void setBirth_day(Gender birth_day) {
        this.birth_day = birth_day;
    }
    public Gender getBirth_day() {
        return birth_day;
    }

    public void setNationality(Gender nationality) {
        this.nationality = nationality;
    }
    public Gender getNationality() {
        return nationality;
    }

    public void setBirth_year(Gender birth_year) {
        this.birth_year = birth_year;
    }
    public Gender getBirth_year() {
        return birth_year;
    }

    public void setSide(Integer side) {
        this.side = side;
    }
    public Integer getSide() {
        return side;
    }

    public void setLegality(Legality legality) {
        this.legality = legality;
    }
    public Legality getLegality() {
        return legality;
    }
}
