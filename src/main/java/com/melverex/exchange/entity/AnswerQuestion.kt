package com.melverex.exchange.entity

import com.google.gson.JsonElement

import java.io.Serializable

/**
 * 回答问题结果
 */
data class AnswerQuestion(
    var answer:JsonElement? = null
):Serializable
