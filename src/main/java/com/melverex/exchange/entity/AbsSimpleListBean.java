/*
 * Base for Parcelable list items that supply display content and description text.
 */
package com.melverex.exchange.entity;

import android.os.Parcelable;

public abstract class AbsSimpleListBean implements Parcelable {

    public abstract String getContentDisp();
    public abstract String getDescriptionDisp();

}
