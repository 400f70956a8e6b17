package rate

/**
 * What the rating dialog reports to its host (SettingActivity). The dialog's submit calls
 * onLowRating for three stars or fewer and onHighRating above that; the host implements them as
 * onRateSubmit and onRateReviewRequested.
 */
interface RateCallback {
    fun onRateShow()
    fun onRateSubmit(rating: Float)
    fun onRateReviewRequested(rating: Float)
    fun cancel()

    /**
     * By default a low rating is handled exactly as onRateSubmit.
     */
    fun onLowRating(rating: Float) = onRateSubmit(rating)

    /**
     * By default a high rating is handled exactly as onRateReviewRequested.
     */
    fun onHighRating(rating: Float) = onRateReviewRequested(rating)
}
