/*
 * Mutable nested classes mirror an OCR reply: ResultData wraps parsed Info fields and per-field
 * Validity flags, alongside a separate secretResult string.
 */
package com.melverex.exchange.entity

/**
 * Entity used to receive information from ocr
 */
class OcrRespEntity {
    var result: ResultData? = null
    var secretResult: String? = null

    class ResultData {
        var info: Info? = null
        var validity: Validity? = null
        var provider: String? = null
        var side: String? = null
        /**
         * Starts at 0 rather than null, so an unset code reads as 0.
         */
        var code: Int? = 0
        var hash: String? = null
        var request_id: String? = null
        var type: String? = null
    }

    class Info {
        var name: String? = null
        var nation: String? = null
        var address: String? = null
        var idNum: String? = null
        var BOD: String? = null
        var gender: String? = null
        var issuedBy: String? = null
        var validDateStart: String? = null
        var validDateEnd: String? = null
        /**
         * Non-null and false by default, unlike the nullable fields around it.
         */
        var validDatePass = false
    }

    class Validity {
        /**
         * Each flag stays null when unset, so null must be told apart from false.
         */
        var name: Boolean? = null
        var gender: Boolean? = null
        var nation: Boolean? = null
        var address: Boolean? = null
        var number: Boolean? = null
        var birthday: Boolean? = null
    }
}
