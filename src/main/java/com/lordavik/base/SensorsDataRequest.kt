/*
 * Wraps the Sensors Data analytics SDK in three chainable builders made by the companion: a JSON
 * object of properties, a set of strings and a map of numbers. Callers fill a builder, optionally
 * name it with setEventName, then call a method that hands the builder itself to
 * SensorsDataAPI.sharedInstance(). A builder stores only its own name; no SDK reference is kept,
 * and every call fetches the shared instance anew. Failed puts and missing names are logged under
 * TAG rather than thrown.
 */
package com.lordavik.base

import android.text.TextUtils
import android.util.Log

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import java.util.HashMap
import java.util.HashSet

import org.json.JSONObject

class SensorsDataRequest {
    companion object {
        private const val TAG = "SensorsDataRequest"
        fun newObjectBuilder(): ObjectBuilder {
            return ObjectBuilder()
        }

        fun newNumberBuilder(): NumberBuilder {
            return NumberBuilder()
        }
        fun newListBuilder(): ListBuilder {
            return ListBuilder()
        }
    }



    /**
     * Each put override swallows the JSONException that JSONObject raises (for example on a NaN or
     * infinite double) and returns this, so chains never break; a failed put leaves that key as it
     * was.
     */
    class ObjectBuilder : JSONObject() {
        /**
         * Required by track, trackInstallation, trackTimerStart and trackTimerEnd; the
         * super-property and profile calls ignore it.
         */
        private var eventName : String? = null

        fun setEventName(eventName : String?) : ObjectBuilder {
            this.eventName = eventName
            return this
        }

        override fun put(name: String, value: Boolean): ObjectBuilder {
            try {
                super.put(name, value)
            } catch (e : Exception) {
                Log.d(TAG, e.message ?: "")
            }
            return this
        }

        override fun put(name: String, value: Double): ObjectBuilder {
            try {
                super.put(name, value)
            } catch (e : Exception) {
                Log.d(TAG, e.message ?: "")
            }
            return this
        }

        override fun put(name: String, value: Int): ObjectBuilder {
            try {
                super.put(name, value)
            } catch (e : Exception) {
                Log.d(TAG, e.message ?: "")
            }
            return this
        }

        override fun put(name: String, value: Long): ObjectBuilder {
            try {
                super.put(name, value)
            } catch (e : Exception) {
                Log.d(TAG, e.message ?: "")
            }
            return this
        }

        override fun put(name: String, value: Any): ObjectBuilder {
            try {
                super.put(name, value)
            } catch (e : Exception) {
                Log.d(TAG, e.message ?: "")
            }
            return this
        }

        override fun putOpt(name: String, value: Any): ObjectBuilder {
            // An empty name skips the put; a non-empty one goes through the Any overload of put,
            // which already catches and logs.
            if (TextUtils.isEmpty(name)) {
                return this
            }
            try {
                put(name, value)
            } catch (e : Exception) {
                Log.d(TAG, e.message ?: "")
            }
            return this
        }

        /**
         * 设置公共事件属性
         */
        fun registerSuperProperties() {
            // Passes this whole object, so every key put so far is handed over, not just those
            // added since an earlier call.
            SensorsDataAPI.sharedInstance().registerSuperProperties(this)
        }

        /**
         * 删除事件公共属性
         */
        fun unregisterSuperProperty(superPropertyName : String?) {
            SensorsDataAPI.sharedInstance().unregisterSuperProperty(superPropertyName)
        }

        /**
         * 清除事件公共属性
         */
        fun clearSuperProperties() {
            SensorsDataAPI.sharedInstance().clearSuperProperties()
        }

        /**
         * 以当前属性追踪事件
         */
        fun track() {
            // A null or empty name logs an error and returns without calling the SDK; the same
            // guard precedes each event-scoped call below.
            if (TextUtils.isEmpty(eventName)) {
                Log.e(TAG, "请先调用setEventName方法传递事件名称")
                return
            }
            SensorsDataAPI.sharedInstance().track(eventName, this)
        }

        /**
         * 追踪应用第一次安装状态启动行为
         */
        fun trackInstallation() {
            if (TextUtils.isEmpty(eventName)) {
                Log.e(TAG, "请先调用setEventName方法传递事件名称")
                return
            }
            SensorsDataAPI.sharedInstance().trackInstallation(eventName, this)
        }

        /**
         * 开始追踪事件的持续时间
         */
        fun trackTimerStart() {
            if (TextUtils.isEmpty(eventName)) {
                Log.e(TAG, "请先调用setEventName方法传递事件名称")
                return
            }
            // Only the name is passed when starting; properties collected here reach the SDK at
            // trackTimerEnd.
            SensorsDataAPI.sharedInstance().trackTimerStart(eventName)
        }

        /**
         * 结束追踪事件的持续时间
         */
        fun trackTimerEnd() {
            if (TextUtils.isEmpty(eventName)) {
                Log.e(TAG, "请先调用setEventName方法传递事件名称")
                return
            }
            SensorsDataAPI.sharedInstance().trackTimerEnd(eventName, this)
        }

        /**
         * 直接设置一个用户的属性
         */
        fun profileSet() {
            SensorsDataAPI.sharedInstance().profileSet(this)
        }

        /**
         * 设置用户的一个或多个属性，已存在的则忽略，否则新建
         */
        fun profileSetOnce() {
            SensorsDataAPI.sharedInstance().profileSetOnce(this)
        }

        fun asSensorsDataAPI() : SensorsDataAPI {
            return SensorsDataAPI.sharedInstance()
        }

    }

    /**
     * Being a set, repeated strings collapse to one value before they are appended.
     */
    class ListBuilder : HashSet<String>() {

        private var eventName: String? = null

        fun setEventName(eventName : String?) : ListBuilder {
            this.eventName = eventName
            return this
        }

        /**
         * 给一个列表类型的用户属性追加元素
         */
        fun profileIncrement() {
            if (TextUtils.isEmpty(eventName)) {
                Log.e(TAG, "请先调用setEventName方法传递事件名称")
                return
            }
            // The name is used as the list property to append to, not as an event, with this set
            // as the values.
            SensorsDataAPI.sharedInstance().profileAppend(eventName, this)
        }

        fun asSensorsDataAPI() : SensorsDataAPI {
            return SensorsDataAPI.sharedInstance()
        }
    }

    /**
     * Keys are property names and values the amounts to add.
     */
    class NumberBuilder : HashMap<String, Number>() {

        private var eventName: String? = null

        fun setEventName(eventName : String?) : NumberBuilder {
            this.eventName = eventName
            return this
        }

        /**
         * 给一个数值类型的用户属性增加一个数值
         */
        fun profileIncrement(addNum : Int) {
            if (TextUtils.isEmpty(eventName)) {
                Log.e(TAG, "请先调用setEventName方法传递事件名称")
                return
            }
            // Increments only the property named by eventName by addNum; entries in the map are
            // ignored on this path.
            SensorsDataAPI.sharedInstance().profileIncrement(eventName, addNum)
        }

        /**
         * 给多个数值类型的用户属性增加数值
         */
        fun profileIncrement() {
            // Uses the map entries as property-to-amount pairs and does not check eventName.
            SensorsDataAPI.sharedInstance().profileIncrement(this)
        }

        fun asSensorsDataAPI() : SensorsDataAPI {
            return SensorsDataAPI.sharedInstance()
        }
    }
}
