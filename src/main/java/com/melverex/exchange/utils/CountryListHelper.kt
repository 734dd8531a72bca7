package com.melverex.exchange.utils

import android.text.TextUtils
import com.melverex.exchange.entity.CountryCode

class CountryListHelper {

    companion object {

        @JvmStatic
        fun filterBanedItems(banedIsoCodes: Array<String>?, list: ArrayList<CountryCode>) {
            if (banedIsoCodes != null && banedIsoCodes.isNotEmpty()) {
                for (isoCode in banedIsoCodes) {
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        if (isoCode == iterator.next().isoCode) {
                            iterator.remove()
                            // Stops after the first hit and moves on to the next banned code.
                            break
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun isBaned(banedIsoCodes: Array<String>?, isoCode: String): Boolean {
            if (banedIsoCodes != null && banedIsoCodes.isNotEmpty()) {
                for (code in banedIsoCodes) {
                    if (code == isoCode) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * handle SAR city.
         * @param city city string.
         * @return SAR city in param or param.
         */
        private fun handleSARCity(city: String?): String {
            return when {
                // Null becomes "", which isNotSAR treats as not a region, so a plain China match
                // is returned.
                city == null -> ""
                city.contains("香港") || city.contains("香港") || city.contains("Hong Kong") -> "中国香港"
                city.contains("澳门") || city.contains("澳門") || city.contains("Macao") -> "中国澳门"
                city.contains("台湾") || city.contains("臺灣") || city.contains("Taiwan") || city.contains("Taipei") -> {
                    "中国台湾"
                }
                else -> city
            }
        }

        /**
         * check city, if not SAR city then return true.
         * @param city city string.
         * @return if not SAR city then return true.
         */
        private fun isNotSAR(city: String?): Boolean {
            return !TextUtils.equals(city, "中国香港")
                    && !TextUtils.equals(city, "中国澳门")
                    && !TextUtils.equals(city, "中国台湾");
        }

        /**
         * check if param is not China, regardless language variant.
         * @param countryName country.
         * @return if param is not China, regardless language variant, return true.
         */
        private fun isNotChina(countryName: String?): Boolean {
            return !TextUtils.equals(countryName, "中国")
                    && !TextUtils.equals(countryName, "中國")
                    && !"China".equals(countryName, true)
        }

        /**
         * find country code matching country name and city param.
         * @param list country code list.
         * @param countryName country name.
         * @param locCity location detected.
         * @return country code matching country name and city param,
         * null if none match or param list or param country is null.
         */
        @JvmStatic
        fun findCountryCodeByCountryName(
            list: ArrayList<CountryCode>?,
            countryName: String?,
            locCity: String?
        ): CountryCode? {
            // Normalised before the null checks so both passes below compare against the same
            // value.
            val city = handleSARCity(locCity)
            // A null or empty list, or a null name, returns null. An empty name is not rejected
            // and matches every entry in the second pass.
            if (list.isNullOrEmpty() || countryName == null) return null
            list.forEach {
                if (TextUtils.equals(countryName, it.name)
                    || TextUtils.equals(countryName, it.nameCN)
                    || TextUtils.equals(countryName, it.nameTW)
                ) {
                    // The city is only checked when the name is China. Any other name returns the
                    // first entry that matches.
                    if (isNotChina(countryName)) {
                        return it
                    }
                    if (isNotSAR(city)) {
                        return it
                    }
                    // For China with a region city, only an entry named after the normalised
                    // region is taken. Otherwise the search goes on.
                    if (TextUtils.equals(city, it.name)
                        || TextUtils.equals(city, it.nameCN)
                        || TextUtils.equals(city, it.nameTW)
                    ) {
                        return it
                    }
                }
            }
            // Falls back to case-insensitive substring matching only after no exact match was
            // found.
            list.forEach {
                if (it.name.contains(countryName, true) || it.nameCN.contains(countryName, true) || it.nameTW.contains(
                        countryName,
                        true
                    )
                ) {
                    if (isNotChina(countryName)) {
                        return it
                    }
                    if (isNotSAR(city)) {
                        return it
                    }
                    if (it.name.contains(city, true) || it.nameCN.contains(city, true) || it.nameTW.contains(
                            city,
                            true
                        )
                    ) {
                        return it
                    }
                }
            }
            return null
        }
    }
}
