package image

import com.bumptech.glide.RequestManager

/** The request manager [ImageLoader] hands out. */
typealias ImageRequestManager = RequestManager
