/*
 * Keeps a PoolingTag on each view under a resource-id tag key, created on first access, and
 * releases these tags across a view tree. Containers are marked with a Boolean tag.
 */
package view.pooling

import com.velrelin.lite.R

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.children

private val listenerHolderTagKey = R.id.pooling_container_listener_holder_tag
private val containerTagKey = R.id.is_pooling_container_tag

/**
 * allViews covers this view and every descendant, while releaseChildViews reaches only direct
 * children.
 */
fun View.releaseViews() {
    allViews.forEach { it.getPoolingTag().release() }
}

fun ViewGroup.releaseChildViews() {
    children.forEach { it.getPoolingTag().release() }
}

private fun View.getPoolingTag(): PoolingTag {
    var tag = getTag(listenerHolderTagKey) as PoolingTag?
    if (tag == null) {
        tag = PoolingTag()
        setTag(listenerHolderTagKey, tag)
    }
    return tag
}

fun View.setPoolingContainer(isContainer: Boolean) {
    setTag(containerTagKey, isContainer)
}
