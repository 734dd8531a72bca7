// Stand-in for mcxtzhang CommonAdapter (not served): only the members this app calls.
package com.mcxtzhang.commonadapter.databinding.rv.mul;

/** An element that chooses its own row layout. */
public interface IBaseMulInterface {
    int getItemLayoutId();
}
