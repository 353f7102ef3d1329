/*
 * Shows avatar images in the ImageView children of an inflated container, handing out the given
 * URLs in turn. Both the container lookup and each refresh are posted to the view's message queue,
 * so a setData call made after construction runs after the lookup.
 */
package com.lorvofen.liaoba.view.main.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.velrelin.lite.R
import app.util2.loadImage

class MatchAvatarPoolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var rootView: FrameLayout? = null
    private val requestManager = Glide.with(context)
    private val imageUrls = ArrayList<String>()
    private var currentIndex: Int = 0

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_match_avatar_pool, this)
        post {
            findRootView(rootView)
        }
    }

    private fun findRootView(v: View) {
        rootView = v.findViewById(R.id.root_view)
    }

    private fun refreshAvatars(images: List<String>) {
        imageUrls.clear()
        imageUrls.addAll(images)
        // Starting at -1 makes the first getImageUrl call land on index 0. With 3 URLs and 5
        // ImageViews, the children get indices 0, 1, 2, 0, 1.
        currentIndex = -1

        rootView?.let {
            for (i in 0 until it.childCount) {
                val child = it.getChildAt(i)
                // Other children are skipped and do not use up a URL.
                if (child is ImageView) {
                    // With an empty list this passes null.
                    requestManager.loadImage(getImageUrl())
                        .into(child)
                }
            }
        }
    }

    // Returns the next url in turn, starting over after the last one
    private fun getImageUrl(): String? {
        if (imageUrls.isEmpty()) return null
        currentIndex++
        if (currentIndex >= imageUrls.size || currentIndex < 0) {
            currentIndex = 0
        }
        return imageUrls[currentIndex]
    }

    fun setData(images: List<String>) {
        post {
            refreshAvatars(images)
        }
    }
}
