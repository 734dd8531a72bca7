/*
 * Holds the user's identity record as decoded data. The wrapper holds one Identity, which carries
 * personal details, document data, photo references, the status and feedback of each verification
 * level, corporate details, a supplementary submission with its own Attachments, and a forbidden
 * flag with its reason. Every field is read and written through a plain getter and setter with no
 * checks, conversion or copying, so the values are exactly what was set. Most fields are Strings,
 * including the statuses, submitTime and BOD, while documentExpiredTime is a Date and isForbidden
 * a boolean.
 */
package com.melverex.exchange.entity;

import java.util.Date;

/**
 * The user's KYC submission (kyc information answer).
 */
public class IdentityEntity {
    /**
     * Null until set, so a caller must check getIdentity() for null before reading its fields.
     */
    private Identity identity;

    /**
     * One identity verification. status/addressInfoStatus are the level 1 and level 2 states,
     * feedback names the rejected fields, feedbackMessage/addressInfoFeedback the reasons shown.
     */
    public static class Identity {
        /**
         * Both level states are Strings, so checks against them compare text, not numbers; each is
         * null when absent.
         */
        private String status;
        /**
         * Holds the rejected field names in one String; nothing here splits it into single names.
         */
        private String feedback;
        private String feedbackMessage;
        /**
         * name sits beside firstName, middleName and lastName; the class neither joins nor splits
         * them, so each holds only what was set.
         */
        private String name;
        private String firstName;
        private String middleName;
        private String lastName;
        private String gender;
        /**
         * Under JavaBeans decapitalising, a name that starts with two capitals stays unchanged, so
         * getBOD and setBOD form the property BOD.
         */
        private String BOD;
        /**
         * country and residenceCountry are separate fields, and nothing here copies one into the
         * other.
         */
        private String country;
        private String residenceCountry;
        private String address;
        /**
         * idType and idNum are both Strings; nothing here checks that the number fits the type.
         */
        private String idType;
        private String idNum;
        /**
         * The only Date in the record, null when no expiry was set; submitTime below is a String
         * instead.
         */
        private Date documentExpiredTime;
        /**
         * The photo fields hold whatever string was set; nothing here loads, decodes or checks
         * them.
         */
        private String frontPhoto;
        private String backPhoto;
        private String handPhoto;
        private String addressPhoto;
        /**
         * Kept as text, so any date comparison or arithmetic needs parsing first.
         */
        private String submitTime;
        private String addressInfoStatus;
        private String addressInfoFeedback;
        /**
         * The corporate fields are independent of the personal ones and stay null when not set.
         */
        private String corporateName;
        private String corporateAddress;
        private String corporateMobile;
        private String corporateEmail;
        /**
         * The supplementary submission has its own status and feedback pair, separate from both
         * level states.
         */
        private String supplementStatus;
        private String supplementFeedback;
        /**
         * Null unless a supplementary submission was set; its photos live in Attachments, not in
         * the Identity photo fields.
         */
        private Attachments supplementAttachments;
        /**
         * A primitive, so it reads false when never set.
         */
        private boolean isForbidden;
        private String forbiddenReason;

        /**
         * Named getIsForbidden rather than isForbidden, so under JavaBeans naming the property is
         * isForbidden, matching the field name.
         */
        public boolean getIsForbidden() {
            return isForbidden;
        }

        public void setIsForbidden(boolean isForbidden) {
            this.isForbidden = isForbidden;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getFeedback() {
            return feedback;
        }

        public void setFeedback(String feedback) {
            this.feedback = feedback;
        }

        public String getFeedbackMessage() {
            return feedbackMessage;
        }

        public void setFeedbackMessage(String feedbackMessage) {
            this.feedbackMessage = feedbackMessage;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getMiddleName() {
            return middleName;
        }

        public void setMiddleName(String middleName) {
            this.middleName = middleName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getBOD() {
            return BOD;
        }

        public void setBOD(String BOD) {
            this.BOD = BOD;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getResidenceCountry() {
            return residenceCountry;
        }

        public void setResidenceCountry(String residenceCountry) {
            this.residenceCountry = residenceCountry;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIdType() {
            return idType;
        }

        public void setIdType(String idType) {
            this.idType = idType;
        }

        public String getIdNum() {
            return idNum;
        }

        public void setIdNum(String idNum) {
            this.idNum = idNum;
        }

        public Date getDocumentExpiredTime() {
            return documentExpiredTime;
        }

        public void setDocumentExpiredTime(Date documentExpiredTime) {
            this.documentExpiredTime = documentExpiredTime;
        }

        public String getFrontPhoto() {
            return frontPhoto;
        }

        public void setFrontPhoto(String frontPhoto) {
            this.frontPhoto = frontPhoto;
        }

        public String getBackPhoto() {
            return backPhoto;
        }

        public void setBackPhoto(String backPhoto) {
            this.backPhoto = backPhoto;
        }

        public String getHandPhoto() {
            return handPhoto;
        }

        public void setHandPhoto(String handPhoto) {
            this.handPhoto = handPhoto;
        }

        public String getAddressPhoto() {
            return addressPhoto;
        }

        public void setAddressPhoto(String addressPhoto) {
            this.addressPhoto = addressPhoto;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public String getAddressInfoStatus() {
            return addressInfoStatus;
        }

        public void setAddressInfoStatus(String addressInfoStatus) {
            this.addressInfoStatus = addressInfoStatus;
        }

        public String getAddressInfoFeedback() {
            return addressInfoFeedback;
        }

        public void setAddressInfoFeedback(String addressInfoFeedback) {
            this.addressInfoFeedback = addressInfoFeedback;
        }

        public String getCorporateName() {
            return corporateName;
        }

        public void setCorporateName(String corporateName) {
            this.corporateName = corporateName;
        }

        public String getCorporateAddress() {
            return corporateAddress;
        }

        public void setCorporateAddress(String corporateAddress) {
            this.corporateAddress = corporateAddress;
        }

        public String getCorporateMobile() {
            return corporateMobile;
        }

        public void setCorporateMobile(String corporateMobile) {
            this.corporateMobile = corporateMobile;
        }

        public String getCorporateEmail() {
            return corporateEmail;
        }

        public void setCorporateEmail(String corporateEmail) {
            this.corporateEmail = corporateEmail;
        }

        public String getSupplementStatus() {
            return supplementStatus;
        }

        public void setSupplementStatus(String supplementStatus) {
            this.supplementStatus = supplementStatus;
        }

        public String getSupplementFeedback() {
            return supplementFeedback;
        }

        public void setSupplementFeedback(String supplementFeedback) {
            this.supplementFeedback = supplementFeedback;
        }

        /**
         * Returns the stored object itself, so setters called on it change this Identity; null
         * when none was set.
         */
        public Attachments getSupplementAttachments() {
            return supplementAttachments;
        }

        public void setSupplementAttachments(Attachments supplementAttachments) {
            this.supplementAttachments = supplementAttachments;
        }


        /**
         * Kept independently of isForbidden; nothing here checks that the reason and the flag
         * agree.
         */
        public String getForbiddenReason() {
            return forbiddenReason;
        }

        public void setForbiddenReason(String forbiddenReason) {
            this.forbiddenReason = forbiddenReason;
        }
    }

    /**
     * Photos of a supplementary submission.
     */
    public static class Attachments {
        /**
         * Uses the front, back and address photo names of Identity but has no hand photo, and its
         * values are independent of the Identity ones.
         */
        private String frontPhoto;
        private String backPhoto;
        private String addressPhoto;

        public String getFrontPhoto() {
            return frontPhoto;
        }

        public void setFrontPhoto(String frontPhoto) {
            this.frontPhoto = frontPhoto;
        }

        public String getBackPhoto() {
            return backPhoto;
        }

        public void setBackPhoto(String backPhoto) {
            this.backPhoto = backPhoto;
        }

        public String getAddressPhoto() {
            return addressPhoto;
        }

        public void setAddressPhoto(String addressPhoto) {
            this.addressPhoto = addressPhoto;
        }
    }

    /**
     * Returns the stored reference, so setters called on it change this entity.
     */
    public Identity getIdentity() {
        return identity;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }
}
