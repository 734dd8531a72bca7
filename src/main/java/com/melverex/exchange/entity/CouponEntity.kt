/*
 * Holds one coupon record and works out its display state from the string fields status and type.
 * The status flags compare status against fixed literals. The text, color and drawable getters
 * branch on those flags or on type to pick Android resources through the given Context. Every
 * getter is computed on each call, so changing the mutable type field changes all type-based
 * results.
 */
package com.melverex.exchange.entity

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.annotation.ColorInt
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.DrawableUtils
import com.melverex.exchange.basiclib.utils.MaDateUtil
import com.melverex.exchange.utils.BigDecimalUtil
import com.melverex.exchange.utils.FormatUtil
import com.melverex.exchange.utils.StringUtil
import com.evleza.klinelib.util.DoubleUtil
import java.util.Date

data class CouponEntity constructor(
        val _id: String,
        val couponAssertionResultList: List<CouponAssertionResult>,
        val createdTime: Date,
        val description: String,
        val isAvailable: Boolean,
        val isExpired: Boolean,
        val isOk: Boolean,
        val name: LanguageStringEntity,
        val notAlready: Boolean,
        val receiverDateTime: Date,
        val tags: List<Any>,
        var type: String,
        val typeDescription: String,
        val beginDateTime: Date,
        val endDateTime: Date,
        val value: Value,
        val status: String
) {

    /**
     * The Available and NotAlready statuses both count as unused; any other status, including an
     * unknown one, does not.
     */
    val isUnused: Boolean
        get() = isBeUsable || TextUtils.equals(status, "NotAlready")

    /**
     * Expired and Used are the history statuses that switch the item color getters below to theme
     * attributes.
     */
    val isHistory: Boolean
        get() = TextUtils.equals(status, "Expired") || TextUtils.equals(status, "Used")

    val isUsing: Boolean
        get() = TextUtils.equals(status, "UseIng")

    val isBeUsable: Boolean
        get() = TextUtils.equals(status, "Available")

    /**
     * True only for the two rebate types when status is neither Available nor NotAlready, for
     * example UseIng or Expired.
     */
    fun showProgress(): Boolean {
        return isRebate && !isUnused
    }

    val isRebate: Boolean
        get() = (TextUtils.equals(type, "SpotRebateCoupon")
                || TextUtils.equals(type, "FuturesRebateCoupon"))

    /**
     * Parses progressRate as a fraction and returns a whole percent, truncated by toInt. Rates
     * above 0 and below 0.05 are raised to 0.05, so 0.01 shows 5, 0 stays 0, and 0.257 gives 25.
     */
    val progress: Int
        get() {
            var mp = DoubleUtil.parseDouble(this.value.progressRate)
            if (mp > 0 && mp < 0.05) mp = 0.05
            return (mp * 100).toInt()
        }

    @NonNull
    fun getTypeString(context: Context): String {
        // Any type not matched below keeps the coupon_bonus label.
        var str = R.string.coupon_bonus
        when (type) {
            "FundFixedExperience" -> str = R.string.fund_fixed_experience
            "AddFixRate" -> str = R.string.coupon_interest_rate_hike
            "SpotRebateCoupon",
            "FuturesRebateCoupon" -> str = R.string.cash_coupon
        }
        return context.getString(str)
    }

    @ColorInt
    fun getTypeColor(context: Context): Int {
        // Unlisted types fall back to base_color_00cc99, and both rebate types share one color.
        var color = R.color.base_color_00cc99
        when (type) {
            "FundFixedExperience" -> color = R.color.base_color_edd9b8
            "AddFixRate" -> color = R.color.base_color_00cdff
            "SpotRebateCoupon",
            "FuturesRebateCoupon" -> color = R.color.base_color_f5a523
        }
        return ContextCompat.getColor(context, color)
    }

    @ColorInt
    fun getTypeTextColor(context: Context): Int {
        // Only FundFixedExperience switches to base_color_000000; every other type uses
        // base_color_ffffff.
        var color = R.color.base_color_ffffff
        when (type) {
            "FundFixedExperience" -> color = R.color.base_color_000000
        }
        return ContextCompat.getColor(context, color)
    }

    @NonNull
    fun getStatusText(context: Context): String {
        // Expired maps to the invalid string, and every other status maps to used, not just Used.
        return if (TextUtils.equals(status, "Expired")) {
            context.getString(R.string.invalid)
        } else {
            context.getString(R.string.used)
        }
    }

    @NonNull
    fun getNextText(context: Context): String {
        // An Available coupon gets an action label: activate_now for rebate types and
        // use_immediately otherwise. Any other status gets wait_take_effect.
        return if (isBeUsable) {
            if (isRebate) context.getString(R.string.activate_now) else context.getString(R.string.use_immediately)
        } else {
            context.getString(R.string.wait_take_effect)
        }
    }

    @NonNull
    fun getDateText(context: Context): String {
        val text: String
        val begin = FormatUtil.changeLocalTimeStamp(beginDateTime)
        val end = FormatUtil.changeLocalTimeStamp(endDateTime)
        // A negative offset for the converted start time selects the effective-date label with the
        // begin time. Otherwise the expiry label is shown with the end time. In both cases the
        // time is formatted as yyyy-MM-dd HH:mm on a second line.
        if (MaDateUtil.getOffectMillis(begin) < 0L) {
            val text0 = context.getString(R.string.coupon_effective_date)
            text = text0 + "\n" + MaDateUtil.getStringByFormat(begin, "yyyy-MM-dd HH:mm")
        } else {
            val text0 = context.getString(R.string.expires_on)
            text = text0 + "\n" + MaDateUtil.getStringByFormat(end, "yyyy-MM-dd HH:mm")
        }
        return text
    }

    @NonNull
    fun getDateText1(context: Context): String {
        // This single-line variant always shows the expiry time and separates it from the label
        // with a space instead of a newline.
        val text0 = context.getString(R.string.expires_on)
        val end = FormatUtil.changeLocalTimeStamp(endDateTime)
        return text0 + " " + MaDateUtil.getStringByFormat(end, "yyyy-MM-dd HH:mm")
    }

    @NonNull
    fun getQuantityString(): String {
        return if (type == "TradeLeverage") {
            this.value.quantity
        } else if (type == "AddFixRate") {
            // For AddFixRate the rate is multiplied by 100, so 0.035 becomes 3.5. It is then
            // formatted to two decimals and passed through StringUtil.subZeroAndDot. Every other
            // type returns value.quantity unchanged.
            val d = BigDecimalUtil.mul(DoubleUtil.parseDouble(this.value.rate), 100.0).toString()
            val s = DoubleUtil.format2Decimal(d, 2)
            StringUtil.subZeroAndDot(s)
        } else {
            this.value.quantity
        }
    }

    @NonNull
    fun getQuantitySymbol(): String {
        // Matches getQuantityString: a percent sign for AddFixRate, otherwise the currency code.
        return if (type == "TradeLeverage") {
            this.value.currencyCode
        } else if (type == "AddFixRate") {
            "%"
        } else {
            this.value.currencyCode
        }
    }

    @ColorInt
    fun getItemBgColor(context: Context): Int {
        // History coupons resolve colors from theme attributes through AAXTheme, while the others
        // use fixed color resources. The item getters below follow the same split.
        return if (isHistory) {
            AAXTheme.getColor(context, R.attr.base_color_coupon_history_bg)
        } else {
            ContextCompat.getColor(context, R.color.bg_007dff)
        }
    }

    @ColorInt
    fun getItemTitleColor(context: Context): Int {
        return if (isHistory) {
            AAXTheme.getColor(context, R.attr.base_title_level_1)
        } else {
            ContextCompat.getColor(context, R.color.base_color_ffffff)
        }
    }

    @ColorInt
    fun getItemContentColor(context: Context): Int {
        return if (isHistory) {
            AAXTheme.getColor(context, R.attr.base_content_level_2)
        } else {
            ContextCompat.getColor(context, R.color.base_color_ffffff_40)
        }
    }

    @ColorInt
    fun getItemQuantityColor(context: Context): Int {
        return if (isHistory) {
            AAXTheme.getColor(context, R.attr.base_title_level_1)
        } else {
            ContextCompat.getColor(context, R.color.base_color_ffffff)
        }
    }

    @ColorInt
    fun getItemTermsOfUseColor(context: Context): Int {
        return if (isHistory) {
            AAXTheme.getColor(context, R.attr.base_title_level_1)
        } else {
            ContextCompat.getColor(context, R.color.base_color_ffffff)
        }
    }

    /**
     * The arrow icon is tinted with the same colors as getItemTermsOfUseColor, so the icon and its
     * text match in both states.
     */
    fun getItemTermsOfUseDrawable(context: Context): Drawable? {
        return if (isHistory) {
            DrawableUtils.drawableTint(
                    context,
                    R.drawable.ic_arrow_right_menu,
                    AAXTheme.getColor(context, R.attr.base_title_level_1)
            )
        } else {
            DrawableUtils.drawableTint(
                    context,
                    R.drawable.ic_arrow_right_menu,
                    ContextCompat.getColor(context, R.color.base_color_ffffff)
            )
        }
    }
}
