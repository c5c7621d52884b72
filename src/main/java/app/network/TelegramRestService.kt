/*
 * Declares one suspending Retrofit call that posts form-encoded text and parse mode to sendMessage
 * and returns the raw response, so callers check its status themselves.
 */
package app.network

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The review channel's REST endpoint (Retrofit; base URL set where the service is built). Reviews
 * are HTML-formatted text (ReviewViewModel.sendReviewReport).
 */
interface TelegramRestService {

    @FormUrlEncoded
    @POST("sendMessage")
    suspend fun sendMessage(
        @Field("text") text: String,
        @Field("parse_mode") parseMode: String
    ): Response<ResponseBody>
}
