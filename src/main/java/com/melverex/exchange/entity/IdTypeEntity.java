/*
 * Wraps an IdType as a list item whose display text is the type's localized title, taken from the
 * application context. It is parcelled by writing the enum as a Serializable, which CREATOR reads
 * back. Two entities are equal exactly when they hold the same type.
 */
package com.melverex.exchange.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.melverex.exchange.application.App;

import java.util.Objects;

public class IdTypeEntity extends AbsSimpleListBean {

  public static final Parcelable.Creator<IdTypeEntity> CREATOR = new Parcelable.Creator<IdTypeEntity>() {
    @Override
    public IdTypeEntity createFromParcel(Parcel in) {
      // Reads back the single Serializable written by writeToParcel, so the two must stay in step.
      return new IdTypeEntity((IdType) in.readSerializable());
    }

    @Override
    public IdTypeEntity[] newArray(int size) {
      return new IdTypeEntity[size];
    }
  };
  private IdType type;

  public IdTypeEntity() {
  }

  public IdTypeEntity(IdType type) {
    this.type = type;
  }

  public IdType getType() {
    return type;
  }

  @Override
  public String getContentDisp() {
    return type.getDisplayTitle(App.getContext());
  }

  @Override
  public String getDescriptionDisp() {
    return "";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(type);
  }

  /**
   * Equality and hashCode both use only the type field.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    IdTypeEntity entity = (IdTypeEntity) obj;
    return type == entity.type;
  }

  @Override
  public int hashCode() {
    return Objects.hash(type);
  }
}
