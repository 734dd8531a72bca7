/*
 * Adapts ARouter's NavigationCallback by giving all four of its callbacks empty bodies. Subclasses
 * then override only the navigation outcomes they need.
 */
package com.melverex.exchange.interfaces

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback

abstract class SimpleNavigationCallback : NavigationCallback {
    override fun onLost(postcard: Postcard?) {
        
    }

    override fun onFound(postcard: Postcard?) {
        
    }

    override fun onInterrupt(postcard: Postcard?) {
        
    }

    override fun onArrival(postcard: Postcard?) {
        
    }
}
