/*
 * Supplies the GameFeature view as a newly inflated loading layout with no parent. A fresh view is
 * built on each createView call.
 */
package loading

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.lorvofen.core.feature.community.databinding.LayoutLoadingViewBinding

import app.feature.registry.GameFeature

class LoadingViewFactory : GameFeature {
    override fun createView(context: Context): View {
        return LayoutLoadingViewBinding.inflate(LayoutInflater.from(context)).root
    }
}
