// Stand-in for ConvenientBanner (not served): only the members this app calls.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/** Makes the holder of a page from a view inflated from getLayoutId(). */
public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
