package com.melverex.exchange.entity;

import android.text.TextUtils;

import com.melverex.exchange.utils.IdentityMk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IdCardInformation implements Serializable {

  public static final String NAME = "name";
  public static final String MIDDLE_NAME = "middleName";
  public static final String FIRST_NAME = "firstName";
  public static final String LAST_NAME = "lastName";
  public static final String GENDER = "gender";
  public static final String ID_NUMBER = "idNum";
  public static final String DOCUMENT_EXPIRED_TIME = "documentExpiredTime";
  public static final String BOD = "BOD";
  public static final String ADDRESS = "address";

  // 人证
  public static final String FRONT_PHOTO = "frontPhoto";
  public static final String BACK_PHOTO = "backPhoto";
  public static final String HAND_PHOTO = "handPhoto";
  public static final String ADDRESS_PHOTO = "addressPhoto";

  /**
   * RESIDENCE_COUNTRY is the key that saveResidentCountryCode removes from the feedback list, and
   * getNAME returns NAME.
   */
  public static final String RESIDENCE_COUNTRY = "residenceCountry";

  public static final String COUNTRY = "country";
  public static final String ID_TYPE = "idType";

  private String idType;//证件类型
  private String country;//签发国
  /**
   * When countryCode is non-null, its name takes priority over the plain country string in
   * getCountry. residentCountryCode has the same priority over residentCountry.
   */
  private CountryCode countryCode;
  private String firstName;//名
  private String middleName;
  private String lastName;//姓
  private CountryCode residentCountryCode;//居住国
  private String residentCountry;//居住国
  private String portraitImagePath;//人像照
  private String nationalEmblemImagePath;//国徽照
  private String selfieImagePath;//本人照
  private String proofImagePath;//住址证明图片
  /**
   * Chooses which field set the fetch/put pairs and the image helpers use. Flipping it after a put
   * makes the fetch methods read the other set, which may be empty.
   */
  private boolean isMainLand;//是否是大陆证件
  private boolean validDatePass;//有效期是否通过

  private String frontSD;
  private String backSD;

  /**
   * Overseas field set, used when isMainLand is false.
   */
  private String overseasFrontImagePath;
  private String overseasBackImagePath;
  private String overseasName;
  private String overseasGender;
  private String overseasIdNum;
  private String overseasDocumentExpiredTime;
  private String overseasBOD;
  private String overseasAddress;

  /**
   * Mainland field set, used when isMainLand is true.
   */
  private String mainLandName;
  private String mainLandGender;
  private String mainLandIdNum;
  private String mainLandDocumentExpiredTime;
  private String mainLandBOD;
  private String mainLandAddress;

  // 复核的字段集合
  private List<String> feedbackList;

  public boolean isMainLand() {
    return isMainLand;
  }

  public void setMainLand(boolean mainLand) {
    isMainLand = mainLand;
  }

  /**
   * Sets the flag here and on the instance returned by IdentityMk, then hands that instance to
   * setIdCardInfo. Every save* method below follows this same read, modify, write-back sequence.
   */
  public void saveMainLand(boolean mainLand) {
    setMainLand(mainLand);
    IdCardInformation idCardInformation = IdentityMk.getInstance().getIdCardInfo();
    idCardInformation.isMainLand = mainLand;
    IdentityMk.getInstance().setIdCardInfo(idCardInformation);
  }

  public String getIdType() {
    return idType;
  }

  public void setIdType(String idType) {
    this.idType = idType;
  }

  /**
   * Returns the country code's name when one is set. Otherwise it returns the raw country string,
   * with null turned into an empty string.
   */
  public String getCountry() {
    if (this.countryCode != null) {
      return this.countryCode.getName();
    }
    return country == null ? "" : country;
  }

  public void setCountry(String country) {
    this.country = country;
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

  /**
   * Unlike getCountry, this falls back to residentCountry as it is, so the result can be null.
   */
  public String getResidentCountry() {
    if (this.residentCountryCode != null) {
      return this.residentCountryCode.getName();
    }
    return residentCountry;
  }

  public void setResidentCountry(String residentCountry) {
    this.residentCountry = residentCountry;
  }

  public String getSelfieImagePath() {
    return selfieImagePath;
  }

  public void setSelfieImagePath(String selfieImagePath) {
    this.selfieImagePath = selfieImagePath;
  }

  public void saveSelfieImagePath(String selfieImagePath) {
    setSelfieImagePath(selfieImagePath);
    IdCardInformation idCardInformation = IdentityMk.getInstance().getIdCardInfo();
    idCardInformation.selfieImagePath = selfieImagePath;
    IdentityMk.getInstance().setIdCardInfo(idCardInformation);
  }

  public String getProofImagePath() {
    return proofImagePath;
  }

  public void setProofImagePath(String proofImagePath) {
    this.proofImagePath = proofImagePath;
  }

  public void saveProofImagePath(String proofImagePath) {
    setProofImagePath(proofImagePath);
    IdCardInformation idCardInformation = IdentityMk.getInstance().getIdCardInfo();
    idCardInformation.proofImagePath = proofImagePath;
    IdentityMk.getInstance().setIdCardInfo(idCardInformation);
  }

  public CountryCode getCountryCode() {
    return countryCode;
  }

  public void setCountryCode(CountryCode countryCode) {
    this.countryCode = countryCode;
  }

  public void saveCountryCode(CountryCode countryCode) {
    // An area code of "86" is swapped for CountryCode.getDefault() before storing. Null and any
    // other area code are stored unchanged; for example, a code with area code "44" is kept as
    // given.
    if (countryCode != null && TextUtils.equals(countryCode.getAreaCode(), "86")) {
      countryCode = CountryCode.getDefault();
    }
    // Both this object and the stored instance receive the possibly swapped value, not the
    // argument as passed.
    setCountryCode(countryCode);
    IdCardInformation idCardInformation = IdentityMk.getInstance().getIdCardInfo();
    idCardInformation.countryCode = countryCode;
    IdentityMk.getInstance().setIdCardInfo(idCardInformation);
  }

  public CountryCode getResidentCountryCode() {
    return residentCountryCode;
  }

  public void setResidentCountryCode(CountryCode residentCountryCode) {
    this.residentCountryCode = residentCountryCode;
  }

  public void saveResidentCountryCode(CountryCode residentCountryCode) {
    setResidentCountryCode(residentCountryCode);
    IdCardInformation idCardInfo = IdentityMk.getInstance().getIdCardInfo();
    // Drops the residence-country key from the stored instance's feedback list, so
    // isContainsFeedback(RESIDENCE_COUNTRY) then returns false there. The list on this object is
    // not touched by this call.
    idCardInfo.modifyFeedback(RESIDENCE_COUNTRY);
    idCardInfo.residentCountryCode = residentCountryCode;
    IdentityMk.getInstance().setIdCardInfo(idCardInfo);
  }

  public String getPortraitImagePath() {
    return portraitImagePath;
  }

  public void setPortraitImagePath(String portraitImagePath) {
    this.portraitImagePath = portraitImagePath;
  }

  public void savePortraitImagePath(String portraitImagePath) {
    setPortraitImagePath(portraitImagePath);
    IdCardInformation idCardInformation = IdentityMk.getInstance().getIdCardInfo();
    idCardInformation.portraitImagePath = portraitImagePath;
    IdentityMk.getInstance().setIdCardInfo(idCardInformation);
  }

  public String getNationalEmblemImagePath() {
    return nationalEmblemImagePath;
  }

  public void setNationalEmblemImagePath(String nationalEmblemImagePath) {
    this.nationalEmblemImagePath = nationalEmblemImagePath;
  }

  public void saveNationalEmblemImagePath(String nationalEmblemImagePath) {
    setNationalEmblemImagePath(nationalEmblemImagePath);
    IdCardInformation idCardInformation = IdentityMk.getInstance().getIdCardInfo();
    idCardInformation.nationalEmblemImagePath = nationalEmblemImagePath;
    IdentityMk.getInstance().setIdCardInfo(idCardInformation);
  }

  public String getOverseasFrontImagePath() {
    return overseasFrontImagePath;
  }

  public void setOverseasFrontImagePath(String overseasFrontImagePath) {
    this.overseasFrontImagePath = overseasFrontImagePath;
  }

  public void saveOverseasFrontImagePath(String overseasFrontImagePath) {
    setOverseasFrontImagePath(overseasFrontImagePath);
    IdCardInformation idCardInformation = IdentityMk.getInstance().getIdCardInfo();
    idCardInformation.overseasFrontImagePath = overseasFrontImagePath;
    IdentityMk.getInstance().setIdCardInfo(idCardInformation);
  }

  public String getOverseasBackImagePath() {
    return overseasBackImagePath;
  }

  public void setOverseasBackImagePath(String overseasBackImagePath) {
    this.overseasBackImagePath = overseasBackImagePath;
  }

  public void saveOverseasBackImagePath(String overseasBackImagePath) {
    setOverseasBackImagePath(overseasBackImagePath);
    IdCardInformation idCardInformation = IdentityMk.getInstance().getIdCardInfo();
    idCardInformation.overseasBackImagePath = overseasBackImagePath;
    IdentityMk.getInstance().setIdCardInfo(idCardInformation);
  }

  public String getFrontSD() {
    return frontSD;
  }

  public void setFrontSD(String frontSD) {
    this.frontSD = frontSD;
  }

  public String getBackSD() {
    return backSD;
  }

  public void setBackSD(String backSD) {
    this.backSD = backSD;
  }

  public boolean getValidDatePass() {
    return validDatePass;
  }

  public void setValidDatePass(boolean validDatePass) {
    this.validDatePass = validDatePass;
  }

  public String getMainLandName() {
    return mainLandName;
  }

  public void setMainLandName(String mainLandName) {
    this.mainLandName = mainLandName;
  }

  public String getMainLandGender() {
    return mainLandGender;
  }

  public void setMainLandGender(String mainLandGender) {
    this.mainLandGender = mainLandGender;
  }

  public String getMainLandIdNum() {
    return mainLandIdNum;
  }

  public void setMainLandIdNum(String mainLandIdNum) {
    this.mainLandIdNum = mainLandIdNum;
  }

  public String getMainLandDocumentExpiredTime() {
    return mainLandDocumentExpiredTime;
  }

  public void setMainLandDocumentExpiredTime(String mainLandDocumentExpiredTime) {
    this.mainLandDocumentExpiredTime = mainLandDocumentExpiredTime;
  }

  public String getMainLandBOD() {
    return mainLandBOD;
  }

  public void setMainLandBOD(String mainLandBOD) {
    this.mainLandBOD = mainLandBOD;
  }

  public String getMainLandAddress() {
    return mainLandAddress;
  }

  public void setMainLandAddress(String mainLandAddress) {
    this.mainLandAddress = mainLandAddress;
  }

  public String getOverseasName() {
    return overseasName;
  }

  public void setOverseasName(String overseasName) {
    this.overseasName = overseasName;
  }

  public String getOverseasGender() {
    return overseasGender;
  }

  public void setOverseasGender(String overseasGender) {
    this.overseasGender = overseasGender;
  }

  public String getOverseasIdNum() {
    return overseasIdNum;
  }

  public void setOverseasIdNum(String overseasIdNum) {
    this.overseasIdNum = overseasIdNum;
  }

  public String getOverseasDocumentExpiredTime() {
    return overseasDocumentExpiredTime;
  }

  public void setOverseasDocumentExpiredTime(String overseasDocumentExpiredTime) {
    this.overseasDocumentExpiredTime = overseasDocumentExpiredTime;
  }

  public String getOverseasBOD() {
    return overseasBOD;
  }

  public void setOverseasBOD(String overseasBOD) {
    this.overseasBOD = overseasBOD;
  }

  public String getOverseasAddress() {
    return overseasAddress;
  }

  public void setOverseasAddress(String overseasAddress) {
    this.overseasAddress = overseasAddress;
  }

  public List<String> getFeedbackList() {
    return feedbackList;
  }

  public void setFeedbackList(List<String> feedbackList) {
    this.feedbackList = feedbackList;
  }

  /**
   * Static accessor that returns the NAME key constant.
   */
  public static String getNAME() {
    return NAME;
  }

  /**
   * Returns the mainland or the overseas name depending on isMainLand. The fetch/put pairs below
   * split gender, id number, expiry, birth date and address the same way.
   */
  public String fetchName() {
    if (isMainLand) {
      return mainLandName;
    } else {
      return overseasName;
    }
  }

  /**
   * Writes only the field chosen by isMainLand and leaves the matching field in the other set
   * unchanged.
   */
  public void putName(String name) {
    if (isMainLand) {
      mainLandName = name;
    } else {
      overseasName = name;
    }
  }

  public String fetchGender() {
    if (isMainLand) {
      return mainLandGender;
    } else {
      return overseasGender;
    }
  }

  public void putGender(String gender) {
    if (isMainLand) {
      mainLandGender = gender;
    } else {
      overseasGender = gender;
    }
  }

  public String fetchIdNum() {
    if (isMainLand) {
      return mainLandIdNum;
    } else {
      return overseasIdNum;
    }
  }

  public void putIdNum(String idNum) {
    if (isMainLand) {
      mainLandIdNum = idNum;
    } else {
      overseasIdNum = idNum;
    }
  }

  public String fetchIDExpired() {
    if (isMainLand) {
      return mainLandDocumentExpiredTime;
    } else {
      return overseasDocumentExpiredTime;
    }
  }

  public String fetchBOD() {
    if (isMainLand) {
      return mainLandBOD;
    } else {
      return overseasBOD;
    }
  }

  public String fetchAddress() {
    if (isMainLand) {
      return mainLandAddress;
    } else {
      return overseasAddress;
    }
  }

  public void putIDExpired(String idExpired) {
    if (isMainLand) {
      mainLandDocumentExpiredTime = idExpired;
    } else {
      overseasDocumentExpiredTime = idExpired;
    }
  }

  public void putBOD(String bod) {
    if (isMainLand) {
      mainLandBOD = bod;
    } else {
      overseasBOD = bod;
    }
  }

  public void putAddress(String address) {
    if (isMainLand) {
      mainLandAddress = address;
    } else {
      overseasAddress = address;
    }
  }

  /**
   * Splits a pipe-separated key string into a new list that replaces any earlier one; for example,
   * "name|gender" gives [name, gender]. Null or empty input keeps the current list. split drops
   * trailing empty pieces, so "name|" gives [name]. The ArrayList wrapper makes the list
   * resizable, which modifyFeedback's remove needs, since a bare Arrays.asList list rejects
   * removal.
   */
  public void putFeedback(String feedback) {
    if (!TextUtils.isEmpty(feedback)) {
      // 使用正则表达式匹| 需要转义|
      feedbackList = new ArrayList<>(Arrays.asList(feedback.split("\\|")));
    }
  }

  /**
   * Null-safe membership test that returns false while no list has been set.
   */
  public boolean isContainsFeedback(String feedback) {
    if (feedbackList == null) {
      return false;
    }
    for (String s : feedbackList) {
      if (TextUtils.equals(s, feedback)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Removes only the first entry equal to the key, so later duplicates stay. A null list makes
   * this a no-op.
   */
  public void modifyFeedback(String feedback) {
    if (feedbackList == null) {
      return;
    }
    for (String s : feedbackList) {
      if (TextUtils.equals(s, feedback)) {
        // Breaking right after remove stops the for-each loop before its iterator checks the
        // changed list, which could otherwise throw ConcurrentModificationException.
        feedbackList.remove(s);
        break;
      }
    }
  }

  /**
   * For mainland documents the front image is portraitImagePath, otherwise it is
   * overseasFrontImagePath. The back helpers pair nationalEmblemImagePath with
   * overseasBackImagePath the same way.
   */
  public String fetchFrontImagePath() {
    if (isMainLand) {
      return getPortraitImagePath();
    } else {
      return getOverseasFrontImagePath();
    }
  }

  /**
   * The save variant also writes the path into the IdentityMk instance, while the put variant
   * below changes only this object.
   */
  public void saveFrontImagePath(String path) {
    if (isMainLand) {
      savePortraitImagePath(path);
    } else {
      saveOverseasFrontImagePath(path);
    }
  }

  public void putFrontImagePath(String path) {
    if (isMainLand) {
      setPortraitImagePath(path);
    } else {
      setOverseasFrontImagePath(path);
    }
  }

  public String fetchBackImagePath() {
    if (isMainLand) {
      return getNationalEmblemImagePath();
    } else {
      return getOverseasBackImagePath();
    }
  }

  public void saveBackImagePath(String path) {
    if (isMainLand) {
      saveNationalEmblemImagePath(path);
    } else {
      saveOverseasBackImagePath(path);
    }
  }

  public void putBackImagePath(String path) {
    if (isMainLand) {
      setNationalEmblemImagePath(path);
    } else {
      setOverseasBackImagePath(path);
    }
  }
}
