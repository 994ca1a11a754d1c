package com.selvotix.ninexplayer.utils.animations.transformations

import android.content.Context
import android.graphics.Canvas
import android.graphics.Movie
import android.os.SystemClock
import android.view.View

class GifImageView : View {
    private var movieStartTime: Long = 0
    private var movie: Movie? = null
    private var currentTime = 0
    private var resourceId = 0

    constructor(context: Context?) : super(context)

    protected override fun onDraw(canvas: Canvas) {

            if (movie != null){
                // Calculate the current time in the movie
                val now = SystemClock.uptimeMillis()
                // The first drawn frame fixes the start time, and every later frame measures
                // elapsed time from it.
                if (movieStartTime == 0L) {
                    // Store the time that the movie was started
                    movieStartTime = now
                }
                var duration = movie?.duration()
                // A zero duration would make the modulo below divide by zero, so one second is
                // used instead.
                if (duration == 0) {
                    // If there is no time information for the Movie, set a default duration
                    duration = 1000
                }
                // Example: 2500 ms elapsed on a 1000 ms movie gives frame time 500, so the
                // animation loops.
                currentTime = ((now - movieStartTime) % duration!!).toInt() // Calculate the time for the current frame within the duration
                movie?.setTime(currentTime) // Update the Movie to this time

                canvas.save()
                 movie?.draw(canvas, 0f, 0f) // Draw the current frame (which will be jumped to based on this time)
                canvas.restore() // Restore the Canvas

                invalidate()

            } else {
                movie?.setTime(currentTime)
                canvas.save()
                movie?.draw(canvas, 0f, 0f)
                canvas.restore()
            }

    }

    /**
     * Takes the decoded movie's pixel size and ignores the measure specs. Without a movie it falls
     * back to the suggested minimums.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (movie != null) {
            val movieWidth = movie!!.width()

            val movieHeight = movie!!.height()

            setMeasuredDimension(movieWidth, movieHeight)

        } else {
            setMeasuredDimension(suggestedMinimumWidth, suggestedMinimumHeight)
        }
    }

    /**
     * Decodes the raw resource on each call and requests layout so measurement picks up the new
     * size.
     */
    fun setImageResource(mvId: Int) {
        this.resourceId = mvId
        this.movie = resources.openRawResource(this.resourceId).use { Movie.decodeStream(it) }

        requestLayout() // Causes View to invalidate and call onMeasure and onDraw for the new image
    }


}
