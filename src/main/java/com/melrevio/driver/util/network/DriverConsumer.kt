/*
 * Base RxJava observer that turns each API response or failure into a subclass callback or a
 * navigator call. onNext treats statuses "0", "1" and "-10" as success, "-100" as a logout
 * carrying the server message, and anything else as an unknown error. onError hands HTTP errors to
 * onUnknownError with the body's "message" field, and maps timeouts and I/O failures to their
 * navigator callbacks.
 */
package com.melrevio.driver.util.network

import com.melrevio.driver.ui.base.BaseNavigator

import io.reactivex.observers.DisposableObserver

import java.io.IOException
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.HttpException

abstract class DriverConsumer<T : BaseResponse>(navigator: BaseNavigator) : DisposableObserver<T>() {

    /**
     * Held weakly so the observer does not keep the navigator alive. Once it is collected,
     * non-success outcomes are dropped, while onSuccess still runs.
     */
    private val weakReference: WeakReference<BaseNavigator> = WeakReference(navigator)

    override fun onNext(t: T) {
        val navigator = weakReference.get()

        when (t.getApiStatus()) {
            "0" -> onSuccess(t)
            "1" -> onSuccess(t)
            "-10" -> onSuccess(t)
            "-100" -> navigator?.logoutStatus(t.getApiMessage())
            else -> navigator?.onUnknownError(t.getApiMessage())
        }
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        val navigator = weakReference.get()
        if (e is HttpException) {

            val httpException = e
            val body = httpException.response()?.errorBody()
            navigator?.onUnknownError(getErrorMessage(body!!))
        } else {
            when (e) {
                is SocketTimeoutException -> navigator?.onTimeout()
                is IOException -> navigator?.onNetworkError()
                is UnknownHostException -> navigator?.onTimeout()
                else -> navigator?.onUnknownError(e.message)
            }
        }
    }

    /**
     * Reads the body as a string and returns its "message" field, so {"message":"Bad token"} gives
     * "Bad token". Invalid JSON or a missing key returns the exception's own message instead.
     */
    private fun getErrorMessage(responseBody: ResponseBody): String {
        return try {
            val jsonObject = JSONObject(responseBody.string())
            jsonObject.getString("message")
        } catch (e: Exception) {
            e.message!!
        }
    }

    abstract fun onSuccess(response: T)


}
