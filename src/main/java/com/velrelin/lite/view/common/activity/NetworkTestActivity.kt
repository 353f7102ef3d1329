/*
 * Drives a network test screen. A button tap hides the button and status image, resets the
 * progress bar and asks the view model to start the test. The callback value then drives the UI:
 * values above 0 set the progress, 100 or more switch to the finished state, and 0 or below only
 * bring the button back. Finishing the activity also clears the application's IM manager.
 */
package com.velrelin.lite.view.common.activity

import android.os.Bundle
import android.view.View
import app.nettest.NetworkTestViewModel
import app.util2.ResourceUtils
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.base.BaseApplication
import uievent.CommonUiEventController2
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityNetworkTestBinding
import com.velrelin.lite.ui.base.ModelActivity

class NetworkTestActivity : ModelActivity<ActivityNetworkTestBinding, NetworkTestViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun setToolbar(): CommonToolbar {
        // Both controller calls are skipped when commonController is null; the toolbar is built
        // either way.
        commonController?.titleVisible = false
        commonController?.setEventHandler(object : CommonUiEventController2() {
            override fun isBackEnabled(): Boolean {
                return true
            }

            override fun isTitleShown(): Boolean {
                return true
            }
        })
        return CommonToolbar.Builder()
            .setTitle(R.string.network_test)
            .build(this)
    }

    override fun initEvent() {
        super.initEvent()
        // The first run and every "run again" go through this one listener.
        binding.btnTest.setOnClickListener { onTestButtonClick(it) }
    }

    private fun onTestButtonClick(view: View) {
        binding.btnTest.visibility = View.GONE
        binding.imgStatus.visibility = View.GONE
        binding.progress.progress = 0
        binding.progress.visibility = View.VISIBLE
        binding.tvStatus.setText(R.string.network_test_hint2);
        // Traced values: 40 sets the bar to 40 and keeps waiting; 100 shows the completion image,
        // text and "run again" label; 0 or below shows the button again but leaves the bar and
        // status text as they are.
        viewModel.startTest {
            if (it > 0) {
                binding.progress.progress = it
                if (it >= 100) {
                    binding.btnTest.visibility = View.VISIBLE
                    binding.progress.visibility = View.GONE
                    binding.imgStatus.visibility = View.VISIBLE
                    binding.imgStatus
                        .setImageDrawable(ResourceUtils.getDrawable3(R.drawable.icon_network_test_complete))
                    binding.tvStatus
                        .setText(getString(R.string.network_test_hint3) + getString(R.string.thanks_for_feedback))
                    binding.btnTest.setText(R.string.network_test_run_again)
                }
            } else {
                binding.btnTest.visibility = View.VISIBLE
            }
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish() each time this activity finishes.
        BaseApplication.getInstance().clearImManager()
    }

}
