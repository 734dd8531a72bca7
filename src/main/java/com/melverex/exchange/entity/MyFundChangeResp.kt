package com.melverex.exchange.entity

data class MyFundChangeResp(
        var btc: Array<String>? =null,
        var lt: Array<String>? =null,

        var btcTotalChange: String? = "",
        var btcTotalChangeRate: Double? = 0.toDouble(),
        var ltTotalChange: String? = "0",
        var ltTotalChangeRate: Double? = 0.toDouble(),
        var ltsTotalChange: LTS? = LTS(),
        var ltsTotalChangeRate: LTD? = LTD(),
        var mark: String? = "", ) {
    data class LTS(
            var USD: String = "0",
            var CNY: String = "0",
            var HKD: String = "0"
    )

    data class LTD(
            var USD: Double = 0.0,
            var CNY: Double = 0.0,
            var HKD: Double = 0.0
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MyFundChangeResp

        if (this.btcTotalChange != other.btcTotalChange) return false

        return true
    }

    override fun hashCode(): Int {
        var result = btcTotalChange?.hashCode() ?: 0
        return result
    }

}
