/*
 * Declares the typed binding for the pop_common_top_triangle layout and exposes five of its views
 * as final fields: a header image, the root layout, content and OK text views, and a triangle
 * view. Instances come from the static factories. inflate builds a new view tree from the layout,
 * bind wraps a tree that already exists, and each overload without a component uses
 * DataBindingUtil's default component. The result is cast to this abstract type.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public abstract class PopCommonTopTriangleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final View vTriangle;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable registration slots the
     * subclass uses. The five views are stored exactly as they are passed in.
     */
    protected PopCommonTopTriangleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivHeader
        , LinearLayout llRoot
        , TextView tvContent
        , TextView tvOk
        , View vTriangle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.llRoot = llRoot;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.vTriangle = vTriangle;
    }

    //region Inflate
    @NonNull
    public static PopCommonTopTriangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopCommonTopTriangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads let a caller pass its own binding component instead of the
        // default one.
        return (PopCommonTopTriangleBinding)inflateInternal(inflater, R.layout.pop_common_top_triangle, root, attachToRoot, component);
    }

    @NonNull
    public static PopCommonTopTriangleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopCommonTopTriangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout params from a parent and the caller
        // must attach it.
        return (PopCommonTopTriangleBinding)inflateInternal(inflater, R.layout.pop_common_top_triangle, null, false, component);
    }
    //endregion

    //region Bind
    public static PopCommonTopTriangleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopCommonTopTriangleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and creates no new views.
        return (PopCommonTopTriangleBinding)bind(component, view, R.layout.pop_common_top_triangle);
    }
    //endregion

}
