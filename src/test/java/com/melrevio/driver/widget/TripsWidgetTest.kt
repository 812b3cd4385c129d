/*
 * Places DriverTripsWidget through Robolectric's AppWidgetManager shadow and signs in. It then
 * runs the widget's data job by hand and reads both the widget's own views and the rows built by
 * its RemoteViewsService factory. Before sign-in the widget shows only its note string. Afterwards
 * jdoe gets a titled list of the day's trips in a fixed order, while akhan gets a single message.
 * Expected row values come from the backend's schedule records.
 */
package com.melrevio.driver.widget

import android.app.job.IJobCallback
import android.app.job.IJobService
import android.app.job.JobParameters
import android.app.job.JobWorkItem
import android.app.Notification
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.PersistableBundle
import android.widget.FrameLayout
import com.melrevio.driver.AppTestBase
import com.melrevio.driver.R
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.widget.tripswidget.DriverTripsWidget
import com.melrevio.driver.widget.tripswidget.TripWidgetRemoteViewsService
import com.melrevio.driver.widget.tripswidget.WidgetDataUpdateService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The home-screen widget: the day's trips of the signed-in driver, or why there are none. */
class TripsWidgetTest : AppTestBase() {

    /**
     * A getter, so each use takes the shadow of the current AppWidgetManager instance.
     */
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))

    /** Places the trips widget on the home screen, as the launcher does. */
    private fun placeWidget(): Int = widgets.createWidget(DriverTripsWidget::class.java, R.layout.layout_widget)

    /**
     * Plays JobScheduler for the work HomeActivity enqueues for WidgetDataUpdateService (job 110;
     * Robolectric's JobScheduler keeps no work items): binds the job service, starts the job and
     * hands it one work item.
     */
    private fun runWidgetJob() {
        // dequeueWork hands this one item out once and then null, which ends the job's queue.
        var work: JobWorkItem? = JobWorkItem(Intent())
        val callback = object : IJobCallback.Stub() {
            override fun dequeueWork(jobId: Int): JobWorkItem? = work.also { work = null }
            // The remaining callbacks only need answering; the test uses just the delivered work.
            override fun completeWork(jobId: Int, workId: Int) = true
            override fun jobFinished(jobId: Int, reschedule: Boolean) {}
            override fun acknowledgeStartMessage(jobId: Int, ongoing: Boolean) {}
            override fun acknowledgeStopMessage(jobId: Int, reschedule: Boolean) {}
            override fun acknowledgeGetTransferredDownloadBytesMessage(jobId: Int, workId: Int, bytes: Long) {}
            override fun acknowledgeGetTransferredUploadBytesMessage(jobId: Int, workId: Int, bytes: Long) {}
            override fun updateEstimatedNetworkBytes(jobId: Int, item: JobWorkItem?, down: Long, up: Long) {}
            override fun updateTransferredNetworkBytes(jobId: Int, item: JobWorkItem?, down: Long, up: Long) {}
            override fun setNotification(jobId: Int, id: Int, notification: Notification?, policy: Int) {}
        }
        val service = Robolectric.buildService(WidgetDataUpdateService::class.java).create().get()
        // The service's binder is driven as the system would drive it. Apart from the callback and
        // job id, the JobParameters arguments are left null, empty, zero or false.
        IJobService.Stub.asInterface(service.onBind(Intent())).startJob(
            JobParameters(callback, null, 110, PersistableBundle(), null, null, 0, false, false, false, null, null, null))
        // Lets the job's work run and update the widget before the assertions.
        settle()
    }

    /** The rows of the widget's list, built by its RemoteViewsService's factory as the launcher has them built. */
    private fun rows(): List<List<String>> {
        val factory = Robolectric.buildService(TripWidgetRemoteViewsService::class.java).create().get()
            .onGetViewFactory(Intent(app, TripWidgetRemoteViewsService::class.java))
        // onDataSetChanged() loads the rows; count and getViewAt are read only after it.
        factory.onDataSetChanged()
        // Each row's RemoteViews is inflated into a throwaway FrameLayout so that its texts can be
        // read.
        return (0 until factory.count).map { texts(factory.getViewAt(it).apply(app, FrameLayout(app))) }
    }

    @Test
    fun theWidgetListsTheDaysTripsOnceTheDriverHasSignedIn() {
        val id = placeWidget()
        assertEquals(listOf(app.getString(R.string.widget_note)), texts(widgets.getViewFor(id)))

        launch(HomeActivity::class.java, signIn())
        runWidgetJob()

        assertTrue(texts(widgets.getViewFor(id)).contains("My trips"))
        val rows = rows()
        // Index 1 of each row is the trip code; the list fixes both which trips appear and their
        // order.
        assertEquals(listOf("MV1201", "MV1310", "MV1344", "TRN-A", "TRN-B", "MV1402", "MV1466"), rows.map { it[1] })
        // The first row is the first five characters of schedule 1001's pickuptime, then the trip
        // code and the place.
        assertEquals(listOf(job("1001", "pickuptime").take(5), "MV1201", "Lincoln Plaza Hotel"), rows[0])
    }

    @Test
    fun aDriverWithoutTripsTodayIsToldSo() {
        val id = placeWidget()
        launch(HomeActivity::class.java, signIn("akhan", "driver456"))
        runWidgetJob()

        assertEquals(listOf("No upcoming trips today"), texts(widgets.getViewFor(id)))
    }

    /**
     * Reads one field of a backend schedule record; !! fails the test if the record is missing.
     */
    private fun job(id: String, field: String) = server.backend.record("schedules", id)!!.get(field).asString
}
