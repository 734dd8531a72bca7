/*
 * Wraps a list of coupon groups, each pairing CouponGroup metadata with its coupons, and picks one
 * group out of it. getCouponGroupWithCoupon scans the list in order and returns the first group
 * that holds at least one coupon. If none does, it returns a fresh empty wrapper, so callers never
 * get null from it. Both nested classes are inner (non-static), which ties each instance to an
 * enclosing CouponGroupResp.
 */
package com.melverex.exchange.entity;

import java.util.Date;
import java.util.List;

public class CouponGroupResp {
    private List<CouponGroupWithCoupon> couponGroupWithCouponList;

    public void setCouponGroupWithCouponList(List<CouponGroupWithCoupon> couponGroupWithCouponList) {
        this.couponGroupWithCouponList = couponGroupWithCouponList;
    }

    public List<CouponGroupWithCoupon> getCouponGroupWithCouponList() {
        return this.couponGroupWithCouponList;
    }

    /**
     * Groups with a null or empty couponList are skipped; e.g. for groups holding 0, 2 and 3
     * coupons, the second group is returned.
     */
    public CouponGroupWithCoupon getCouponGroupWithCoupon(){
        CouponGroupWithCoupon couponGroupWithCoupon = null;
        if(couponGroupWithCouponList != null && couponGroupWithCouponList.size()>0){
            for (CouponGroupWithCoupon item : couponGroupWithCouponList) {
                if(item.couponList != null && item.couponList.size()>0){
                    couponGroupWithCoupon = item;
                    break;
                }
            }
        }

        // The fallback wrapper has a null couponGroup and a null couponList, so callers still need
        // to check those fields.
        if(couponGroupWithCoupon == null){
            return new CouponGroupWithCoupon();
        }
        return couponGroupWithCoupon;
    }

    /**
     * Pairs one group's metadata with the coupons in it; both fields stay null until set.
     */
    public class CouponGroupWithCoupon {
        private CouponGroup couponGroup;
        private List<Coupon> couponList;

        public void setCouponGroup(CouponGroup couponGroup) {
            this.couponGroup = couponGroup;
        }

        public CouponGroup getCouponGroup() {
            return this.couponGroup;
        }

        public void setCouponList(List<Coupon> couponList) {
            this.couponList = couponList;
        }

        public List<Coupon> getCouponList() {
            return this.couponList;
        }

    }


    /**
     * Metadata for a group: localized name and image entries, description, tag strings and an
     * enabled flag; it holds no coupons itself.
     */
    public class CouponGroup {
        private List<LanguageStringEntity> imgs;
        private String description;
        private Date createdTime;
        private String _id;
        private LanguageStringEntity name;
        private String couponTag;
        private int __v;
        private boolean isEnabled;
        private List<String> tags;

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public List<String> getTags() {
            return this.tags;
        }

        public void setIsEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

        public boolean getIsEnabled() {
            return this.isEnabled;
        }

        public void setCreatedTime(Date createdTime) {
            this.createdTime = createdTime;
        }

        public Date getCreatedTime() {
            return this.createdTime;
        }

        public void setImgs(List<LanguageStringEntity> imgs) {
            this.imgs = imgs;
        }

        public List<LanguageStringEntity> getImgs() {
            return this.imgs;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return this.description;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String get_id() {
            return this._id;
        }

        public void setName(LanguageStringEntity name) {
            this.name = name;
        }

        public LanguageStringEntity getName() {
            return this.name;
        }

        public void setCouponTag(String couponTag) {
            this.couponTag = couponTag;
        }

        public String getCouponTag() {
            return this.couponTag;
        }

        public void set__v(int __v) {
            this.__v = __v;
        }

        public int get__v() {
            return this.__v;
        }

    }
}
