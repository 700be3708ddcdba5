/*
 * Shows photos from a list of image URLs in one of four inflated album layouts. setData stores the
 * URLs and calls initLayout, which clears the old child and timer, inflates the layout picked by
 * list size and fills its three image views. Lists of three or fewer load once through loadImage.
 * Longer lists start a Timer whose task picks three new URLs every 6 seconds and sends each
 * through loadFrame, which posts the loaded drawable to playAnimation. reset and release stop the
 * timer and drop the drawables.
 */
package com.bridarex.skin.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.skin.R
import java.util.Timer
import java.util.TimerTask
import kotlin.math.min

class DiaryAnimationView : ConstraintLayout {
    private var imageView1: AppCompatImageView? = null
    private var imageView2: AppCompatImageView? = null
    private var imageView3: AppCompatImageView? = null
    private var firstAnimation: AnimationDrawable? = null
    private var secondAnimation: AnimationDrawable? = null
    private var thirdAnimation: AnimationDrawable? = null
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private  var isHasData = false
    private var mContext:Context? = null

    /**
     * Indexed by min(size, 3): no URLs gives the empty album_0 layout, and three or more all share
     * album_3, so 7 URLs gives index 3.
     */
    private val layoutIds = intArrayOf(
        R.layout.time_diary_main_item_album_0,
        R.layout.time_diary_item_album_1,
        R.layout.time_diary_main_item_album_2,
        R.layout.time_diary_main_item_album_3
    )
    /**
     * Holds the URLs last given to setData; the timer task reads it from the timer's own thread.
     */
    private val imageUrls = mutableListOf<String>()

    constructor(context: Context): super(context) {
        mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context,attrs){
        mContext = context
        init()
    }

    /**
     * Runs during construction while imageUrls is still empty, so it only inflates the empty
     * layout.
     */
    private fun init() {
        try {
            initLayout(imageUrls.size)
        } catch (e: Exception) {
            // layout errors are ignored
        }
    }

    private fun initLayout(size: Int){
        // Removing the child and cancelling the old timer first keeps repeated setData calls from
        // stacking layouts or leaving an older task still swapping images.
        this.removeAllViews()
        timer?.cancel()
        timerTask?.cancel()
        // No parent is passed to inflate, so the view has no layout params until addView below
        // sets them.
        val view: View = LayoutInflater.from(mContext).inflate(layoutIds[min(size,3)], null, false)
        // With no URLs the empty layout is added without finding image views or creating
        // drawables.
        if(size == 0){
            addView(view)
            return
        }
        imageView1 = view.findViewById(R.id.like_image1)
        imageView2 = view.findViewById(R.id.like_image2)
        imageView3 = view.findViewById(R.id.like_image3)
        firstAnimation = AnimationDrawable()
        secondAnimation = AnimationDrawable()
        thirdAnimation = AnimationDrawable()

        if(size > 3){
            timer = Timer()
            // shuffled returns a shuffled copy and take(3) keeps its first three, so each run
            // shows three different URLs, for example a random three out of five.
            val task = object : TimerTask() {
                override fun run() {
                    try {
                        // 随机截取3条数据
                        val firstThreeImages = imageUrls.shuffled().take(3)
                        // New drawables on each run mean each one holds only the single frame
                        // playAnimation adds.
                        firstAnimation = AnimationDrawable()
                        secondAnimation = AnimationDrawable()
                        thirdAnimation = AnimationDrawable()
                        imageView1.loadFrame(firstAnimation,firstThreeImages[0])
                        imageView2.loadFrame(secondAnimation,firstThreeImages[1])
                        imageView3.loadFrame(thirdAnimation,firstThreeImages[2])
                    } catch (e: Exception) {
                        // frame loading errors are ignored
                    }
                }
            }
            timerTask = task
            // A delay of 0 runs the first pick at once, then every 6000 ms, matching the frame
            // length in playAnimation.
            timer?.schedule(task, 0, 6000)
        }else{
            // Covers lists of exactly three; each image loads once and never rotates.
            imageView1?.loadImage(imageUrls[0])
            imageView2?.loadImage(imageUrls[1])
            imageView3?.loadImage(imageUrls[2])
        }
        addView(view)
    }

    /**
     * Every one-argument addView, including the calls in initLayout, gets full width and wrapping
     * height.
     */
    override fun addView(child: View?) {
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        child?.layoutParams = layoutParams
        super.addView(child)
    }

    private fun AppCompatImageView.loadImage(url: String){
        // Posting to the main looper puts the Glide request on the UI thread whatever thread calls
        // this.
        Handler(Looper.getMainLooper()).post {
            // An empty URL loads the default drawable directly.
            if (url.isNotEmpty()) {
                // Falls back to the application context after release has set mContext to null.
                GlideHelper.getRequestManager(mContext ?: Utils.getApp())?.load(
                    url
                )?.placeholder(R.drawable.baby_wonderful_default)?.error(R.drawable.baby_wonderful_default)?.into(this@loadImage)
            }else{
                GlideHelper.getRequestManager(mContext ?: Utils.getApp())?.load(
                    R.drawable.baby_wonderful_default
                )?.into(this@loadImage)
            }
        }
    }

    /**
     * Called from the timer thread; Glide's callback posts playAnimation onto the image view's
     * queue, and nothing is posted when the receiver is null.
     */
    private fun AppCompatImageView?.loadFrame(animation: AnimationDrawable?, url: String) {
        GlideHelper.getRequestManager(mContext ?: Utils.getApp())?.let {
            // Each frame is decoded at 500 by 500.
            it.load(url)?.override(500,500)?.into(object : CustomTarget<Drawable>(){
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    this@loadFrame?.post {
                        playAnimation(resource, animation, this@loadFrame)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
        }
    }

    private fun playAnimation(
        resource: Drawable,
        animation: AnimationDrawable?,
        imageView: AppCompatImageView
    ) {
        try {
            // Each tick appends a 6000 ms frame with 1500 ms cross-fades to a drawable created
            // for that tick, so frames do not pile up.
            animation?.addFrame(resource, 6000)
            animation?.isOneShot = false
            animation?.setEnterFadeDuration(1500); // Enter fade duration
            animation?.setExitFadeDuration(1500);
            imageView.setImageDrawable(animation)
            animation?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies data into imageUrls and rebuilds the layout; an exception during the rebuild is
     * swallowed.
     */
    fun setData(data:MutableList<String>){
        isHasData = true
        imageUrls.clear()
        imageUrls.addAll(data)
        try {
            initLayout(data.size)
        } catch (e: Exception) {
            // layout errors are ignored
        }
    }

    /**
     * Drops images, drawables and view references, and stops the timer.
     */
    fun release(){
        // Keeps the stored URLs; once mContext is null, later Glide requests use the application
        // context.
        timer?.cancel()
        timerTask?.cancel()
        firstAnimation = null
        secondAnimation = null
        thirdAnimation = null
        imageView1?.setImageBitmap(null)
        imageView2?.setImageBitmap(null)
        imageView3?.setImageBitmap(null)
        imageView1 = null
        imageView2 = null
        imageView3 = null
        mContext = null
        removeAllViews()
    }

    /**
     * Stops the rotation and animations and empties the URL list, but leaves the child views and
     * image view references in place.
     */
    fun reset(){
        isHasData = false
        imageUrls.clear()
        timer?.cancel()
        timer = null
        timerTask?.cancel()
        timerTask = null
        firstAnimation?.stop()
        secondAnimation?.stop()
        thirdAnimation?.stop()
        firstAnimation = null
        secondAnimation = null
        thirdAnimation = null
    }
}
