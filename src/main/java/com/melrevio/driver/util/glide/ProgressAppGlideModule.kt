/*
 * Replaces Glide's loading of GlideUrl with an OkHttp client. The client's network interceptor
 * wraps each response body in a ProgressResponseBody. Reads from that body feed update, which
 * looks up the listener registered for the exact request URL string and posts throttled reports to
 * the main thread. listeners and lastReported are shared between Glide's loading threads and the
 * calling screens, so both are guarded by the listeners lock. OkHttpUrlLoader and
 * OkHttpStreamFetcher turn each GlideUrl into a blocking OkHttp call and give Glide the body's
 * stream.
 */
package com.melrevio.driver.util.glide

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.util.ContentLengthInputStream
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio
import java.io.IOException
import java.io.InputStream

/**
 * The app's Glide module: Glide fetches URLs through OkHttp, and a network interceptor counts the
 * bytes of each download so a screen that called [expect] for a URL hears its progress on the
 * main thread until it calls [forget].
 */
@GlideModule
class ProgressAppGlideModule : AppGlideModule() {

    /**
     * The interceptor applies to every request this client makes, so every Glide URL download is
     * counted.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val client = OkHttpClient.Builder()
            .addNetworkInterceptor { chain ->
                val request = chain.request()
                // The key is the URL of this network request, so it must match the string given to
                // expect exactly.
                val response = chain.proceed(request)
                // A response without a body is passed on unwrapped and reports nothing.
                val body = response.body() ?: return@addNetworkInterceptor response
                response.newBuilder()
                    .body(ProgressResponseBody(request.url().toString(), body))
                    .build()
            }
            .build()
        // replace removes the GlideUrl-to-InputStream loaders already registered, so every URL
        // load goes through the client above.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }

    /**
     * onProgress is always called on the main thread, through mainHandler.
     */
    interface UIonProgressListener {
        fun onProgress(bytesRead: Long, expectedLength: Long)

        /** How many percent the download must advance before the next report. */
        fun getGranualityPercentage(): Float
    }

    companion object {
        /**
         * Keyed by URL string. Calling expect again for the same URL replaces the earlier
         * listener.
         */
        private val listeners = HashMap<String, UIonProgressListener>()
        /**
         * Holds the byte count at the last report for each URL; the next report is measured from
         * it.
         */
        private val lastReported = HashMap<String, Long>()
        private val mainHandler = Handler(Looper.getMainLooper())

        fun expect(url: String, listener: UIonProgressListener) {
            synchronized(listeners) { listeners[url] = listener }
        }

        fun forget(url: String) {
            synchronized(listeners) {
                // Both maps are cleared, so a later expect for the same URL counts its steps from
                // zero again.
                listeners.remove(url)
                lastReported.remove(url)
            }
        }

        /** Reports when the download has advanced by the listener's granularity, or is complete. */
        private fun update(url: String, bytesRead: Long, contentLength: Long) {
            val listener: UIonProgressListener
            synchronized(listeners) {
                // With no listener registered for the URL, nothing is reported and lastReported is
                // left unchanged.
                listener = listeners[url] ?: return
                // If the length is unknown (0 or -1) or the download is complete, throttling is
                // skipped and every call reports.
                if (contentLength > 0 && bytesRead < contentLength) {
                    // Example: with a length of 200000 and a granularity of 5, the step is 10000,
                    // so reports come at 10000 and then not before 20000. For 50 bytes at 1%, the
                    // step works out to 0 and max raises it to 1.
                    val step = Math.max(1L, (contentLength * listener.getGranualityPercentage() / 100).toLong())
                    val last = lastReported[url] ?: 0L
                    if (bytesRead - last < step) return
                }
                // The count is recorded under the lock, so a read on another thread compares
                // against it.
                lastReported[url] = bytesRead
            }
            // The post happens outside the lock. The captured listener is still called even if
            // forget runs before the post executes.
            mainHandler.post { listener.onProgress(bytesRead, contentLength) }
        }
    }

    /** A response body whose reads are counted and reported for its URL. */
    private class ProgressResponseBody(private val url: String, private val body: ResponseBody) : ResponseBody() {
        /**
         * Made lazily, once, so that every source() call returns the same counting stream and
         * totalRead is never restarted.
         */
        private val source: BufferedSource by lazy {
            Okio.buffer(object : ForwardingSource(body.source()) {
                private var totalRead = 0L

                override fun read(sink: Buffer, byteCount: Long): Long {
                    val read = super.read(sink, byteCount)
                    // End of stream (-1) is not added to the total, but update still runs, so the
                    // final total is reported.
                    if (read != -1L) totalRead += read
                    // contentLength is -1 when the length is unknown, which turns off throttling
                    // in update.
                    update(url, totalRead, body.contentLength())
                    return read
                }
            })
        }

        override fun contentType(): MediaType? = body.contentType()

        /**
         * Reports the wrapped body's length, so readers see the original value.
         */
        override fun contentLength(): Long = body.contentLength()

        override fun source(): BufferedSource = source
    }

    /** Loads Glide's URLs with the given OkHttp client. */
    private class OkHttpUrlLoader(private val client: OkHttpClient) : ModelLoader<GlideUrl, InputStream> {

        /**
         * A new fetcher is made for each load, and the GlideUrl itself serves as the cache key.
         */
        override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> =
            ModelLoader.LoadData(model, OkHttpStreamFetcher(client, model))

        override fun handles(model: GlideUrl): Boolean = true

        class Factory(private val client: OkHttpClient) : ModelLoaderFactory<GlideUrl, InputStream> {
            override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> =
                OkHttpUrlLoader(client)

            override fun teardown() {}
        }
    }

    private class OkHttpStreamFetcher(private val client: OkHttpClient, private val url: GlideUrl) : DataFetcher<InputStream> {
        private var call: Call? = null
        private var responseBody: ResponseBody? = null
        private var stream: InputStream? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            val builder = Request.Builder().url(url.toStringUrl())
            // Copies the GlideUrl's headers onto the OkHttp request.
            url.headers.forEach { (name, value) -> builder.addHeader(name, value) }
            val newCall = client.newCall(builder.build())
            // The call is stored before execute, so cancel from another thread can abort it.
            call = newCall
            try {
                val response = newCall.execute()
                val body = response.body()
                responseBody = body
                // A non-2xx response or a missing body fails the load with the HTTP status. The
                // body is kept either way, so cleanup closes it.
                if (!response.isSuccessful || body == null) {
                    callback.onLoadFailed(HttpException(response.message(), response.code()))
                    return
                }
                // The stream checks the bytes read against the declared length and fails if the
                // body ends short; a length of -1 means no check is made.
                val contentStream = ContentLengthInputStream.obtain(body.byteStream(), body.contentLength())
                stream = contentStream
                callback.onDataReady(contentStream)
            } catch (e: IOException) {
                // This also catches the IOException that execute throws after cancel.
                callback.onLoadFailed(e)
            }
        }

        /**
         * Glide calls this once it is done with the data; closing the stream or the body releases
         * the connection.
         */
        override fun cleanup() {
            stream?.close()
            responseBody?.close()
        }

        override fun cancel() {
            call?.cancel()
        }

        override fun getDataClass(): Class<InputStream> = InputStream::class.java

        /**
         * REMOTE tells Glide the data came from the network, which its disk cache strategy takes
         * into account.
         */
        override fun getDataSource(): DataSource = DataSource.REMOTE
    }
}
