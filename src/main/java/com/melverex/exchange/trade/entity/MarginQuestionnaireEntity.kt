/*
 * Wraps a nullable submitted flag for the margin questionnaire, so callers must handle null.
 */
package com.melverex.exchange.trade.entity

data class MarginQuestionnaireEntity(var submitted: Boolean?)
