/*
 * A plain question-and-answer pair, with both strings defaulting to empty.
 */
package com.xp.common.models

data class FAQModel(
    var question: String = "",
    var answer: String = ""
)
