package com.app.perfectpicks.base

import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.network.ErrorParser
import com.app.perfectpicks.util2.NetworkChecker
import com.app.perfectpicks.util2.logError
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

abstract class BaseRepo {
    protected abstract val networkChecker: NetworkChecker
    protected abstract val errorParser: ErrorParser

    /**
     * Never throws. No network gives type 2 without running block, HTTP errors 3, timeouts 4,
     * cancellation 6 and anything else 5.
     */
    internal suspend fun <T> apiCall(block: suspend () -> T): ApiResult<T> {
        return try {
            if (networkChecker.isNetworkAvailable()) {
                ApiResult(data = block.invoke())
            } else {
                ApiResult(
                    type = 2,
                    message = "Internet not connected"
                )
            }
        } catch (e: HttpException) {
            if (e.response() != null) {
                val errorResponse = errorParser.parseError(e.response()!!)
                // Message precedence: an error code resolved through StringResources, then the
                // server message, then generic text.
                val data =
                    if (!errorResponse.code.isNullOrEmpty()) {
                        "Error-FirebaseLocalisationUtil".logError()
                        StringResources.resolveString(errorResponse.code ?: "")
                    } else if (!errorResponse.message.isNullOrEmpty()) {
                        "Error-errorResponse".logError()
                        errorResponse.message
                    } else {
                        "Something went wrong"
                    }

                ApiResult(
                    type = 3,
                    message = data,
                    httpErrorCode = e.code()
                )
            } else {
                ApiResult(
                    type = 3,
                    message = e.message ?: "Something went wrong",
                    httpErrorCode = e.code()
                )
            }
        } catch (e: SocketTimeoutException) {
            ApiResult(type = 4, message = "Time out")
        } catch (e: CancellationException) {
            ApiResult(type = 6, message = "")
        } catch (e: Throwable) {
            ApiResult(type = 5, message = e.message ?: "Something went wrong")
        }
    }

}
