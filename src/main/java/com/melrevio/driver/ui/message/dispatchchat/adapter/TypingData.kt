/*
 * Typing event payload for Gson, where SerializedName maps the snake_case keys and name uses its
 * own field name.
 */
package com.melrevio.driver.ui.message.dispatchchat.adapter

import com.google.gson.annotations.SerializedName

data class TypingData(
    @SerializedName("action_id")
    var actionId: String,
    @SerializedName("action_name")
    var actionName: String,
    @SerializedName("company_id")
    var companyId: String,
    var name: String,
    @SerializedName("sent_by")
    var sentBy: String
)
