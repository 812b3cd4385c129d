/*
 * Plain payload of string fields describing a chat read-status update; unlike IsRead, it has no
 * SerializedName annotations.
 */
package com.melrevio.driver.repository.model.isread

data class IsReadSocket(
    val appmode:String,
    val companyid:String,
    val chat_from:String,
    val device:String,
    val iemi_id:String,
    val deviceid:String,
    val reply_all:String,
    val schid:String,
    val sent_from:String,
    val sent_to:String,
    val read_status : String
)
