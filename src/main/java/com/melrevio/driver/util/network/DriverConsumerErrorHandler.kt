/*
 * RxJava observer for API calls where only status "1" reaches onSuccess. "-100" triggers a
 * navigator logout with the server message, and every other status, including "0" and "-10", goes
 * to onUnknownError. HTTP errors report the body's "message" field, while timeouts and I/O
 * failures call their own navigator callbacks.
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

abstract class DriverConsumerErrorHandler<T : BaseResponse>(navigator: BaseNavigator) : DisposableObserver<T>() {

    /**
     * Held weakly so the observer does not keep the navigator alive. Once it is collected,
     * non-success outcomes are silently dropped.
     */
    private val weakReference: WeakReference<BaseNavigator> = WeakReference(navigator)

    override fun onNext(t: T) {
        val navigator = weakReference.get()
        when (t.getApiStatus()) {
            "1" -> onSuccess(t)
            "-100" -> navigator?.logoutStatus(t.getApiMessage())
            else -> navigator?.onUnknownError(t.getApiMessage())
        }
    }

    /**
     * Completion needs no handling, because every outcome arrives through onNext or onError.
     */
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
     * Parses the error body as JSON and returns its "message" field, so {"message":"Expired"}
     * gives "Expired". Any parse failure or missing key returns the exception's message instead.
     */
    private fun getErrorMessage(responseBody: ResponseBody): String {
        return try {
            val jsonObject = JSONObject(responseBody.string())
            jsonObject.getString("message")
        } catch (e: Exception) {
            e.message!!
        }
    }

    /**
     * response with status = 1
     */
    abstract fun onSuccess(response: T)


}
