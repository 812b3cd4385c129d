package com.melrevio.driver.widget.map

/**
 * What a map marker's info window shows beyond its title and snippet: the driver's photo URL and
 * name on the van marker, nothing on the pickup and drop markers.
 */
data class InfoWindowData(var driverPic: String = "", var driverName: String = "")
