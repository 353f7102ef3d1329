package imagetarget

import android.graphics.drawable.Drawable
import android.view.View

/** Base of the loader's view targets: holds the view and receives a load's steps; subclasses show the resource. */
abstract class BaseTarget<T>(val view: View) {
    abstract fun onResourceReady(resource: T?)

    open fun onLoadStarted(placeholder: Drawable?) {
    }

    open fun onLoadFailed(errorDrawable: Drawable?) {
    }

    open fun onLoadCleared(placeholder: Drawable?) {
    }
}
