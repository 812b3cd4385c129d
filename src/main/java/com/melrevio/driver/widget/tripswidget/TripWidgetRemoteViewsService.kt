/*
 * Hands the widget host a new TripsWidgetAdapter, with this service as its Context, for each list
 * bound to this service.
 */
package com.melrevio.driver.widget.tripswidget

import android.content.Intent
import android.widget.RemoteViewsService

class TripWidgetRemoteViewsService : RemoteViewsService() {

    /**
     * @see android.widget.RemoteViewsService#onGetViewFactory(android.content.Intent)
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return TripsWidgetAdapter(this, intent);
    }
}
