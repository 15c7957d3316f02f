/*
 * Runs a suspending network request and turns its result or failure into an ApiResult, so callers
 * do not handle exceptions themselves. Subclasses supply a NetworkChecker and an ErrorParser.
 * apiCall checks connectivity first and runs the block only when the device is online. Each caught
 * exception type is mapped to its own resultType and error text.
 */
package com.app.perfectpicks.base

import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.network.ErrorParser
import com.app.perfectpicks.util2.NetworkChecker
import com.app.perfectpicks.util2.logError
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

abstract class BaseRepo {
    protected abstract fun getNetworkChecker(): NetworkChecker
    protected abstract fun getErrorParser(): ErrorParser

    /**
     * On success only data is set. Otherwise data is null and resultType shows the path taken: 2
     * when offline, 3 for an HTTP error, 4 for a timeout, 6 for cancellation and 5 for any other
     * Throwable. The specific catches must stay above the Throwable catch, which would otherwise
     * take them all.
     */
    internal suspend fun <T> apiCall(block: suspend () -> T): ApiResult<T> {
        return try {
            // When offline the block is never invoked, so no request is made.
            if (getNetworkChecker().isNetworkAvailable()) {
                ApiResult(data = block.invoke())
            } else {
                ApiResult(
                    data = null,
                    resultType = 2,
                    error = "Internet not connected"
                )
            }
        } catch (e: HttpException) {
            if (e.response() != null) {
                val errorResponse = getErrorParser().parseError(e.response()!!)
                // The message is chosen in this order: a localized string looked up by the
                // server's error code, then the server's own message, then a fixed fallback. A
                // null code is looked up as an empty string.
                val resolved = StringResources.resolveString(errorResponse.code ?: "")
                val data =
                    if (resolved.isNotEmpty()) {
                        "Error-FirebaseLocalisationUtil".logError()
                        resolved
                    } else if (!errorResponse.message.isNullOrEmpty()) {
                        "Error-errorResponse".logError()
                        errorResponse.message
                    } else {
                        "Something went wrong"
                    }

                // resCode holds the HTTP status from the exception, for example 404.
                ApiResult(
                    data = null,
                    resultType = 3,
                    error = data,
                    resCode = e.code()
                )
            } else {
                ApiResult(
                    data = null,
                    resultType = 3,
                    error = e.message ?: "Something went wrong",
                    resCode = e.code()
                )
            }
        } catch (e: SocketTimeoutException) {
            ApiResult(data = null, resultType = 4, error = "Time out")
        } catch (e: CancellationException) {
            ApiResult(data = null, resultType = 6, error = "")
        } catch (e: Throwable) {
            ApiResult(data = null, resultType = 5, error = e.message ?: "Something went wrong")
        }
    }

}
