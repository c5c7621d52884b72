package app.review

import app.network.TelegramRestService

/** Sends user reviews and complaints to the review channel. */
class ReviewRepository(private val service: TelegramRestService) {

    /** Sends [text]; true when the server accepted it. Network failures are thrown to the caller. */
    suspend fun sendReviewToTelegram(text: String): Boolean =
        service.sendMessage(text, "HTML").isSuccessful
}
