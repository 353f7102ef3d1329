/*
 * Fills the SVIP rules screen, under a toolbar with only a title, with texts built by joining
 * string resources.
 */
package com.velrelin.lite.view.user.activity

import android.os.Bundle
import com.lorvofen.base.widget.CommonToolbar
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivitySvipRulesBinding
import com.velrelin.lite.ui.base.ModelActivity

/**
 * 超级VIP规则
 */

class SVIPRulesActivity : ModelActivity<ActivitySvipRulesBinding, BaseViewModel>() {

	override fun setToolbar(): CommonToolbar {
		return CommonToolbar.Builder()
			.setTitle(R.string.svip_rules)
			.build(this)
	}


	override fun initView(savedInstanceState: Bundle?) {
		binding.apply {
			// The parts are joined with no separator, so any spacing or punctuation between them
			// has to be in the resources themselves.
			content11.text = getString(com.velrelin.lite.R.string.svip_rules_content1_1)+(getString(com.velrelin.lite.R.string.svip_rules_content1_2))
			content23.text =
				getString(com.velrelin.lite.R.string.svip_rules_content2_3) +getString(com.velrelin.lite.R.string.svip_rules_content2_3_2)
			// content25, content26 and content34 all start with the same svip_rules_content2_3
			// prefix used by content23, followed by their own parts.
			content25.text =
				getString(com.velrelin.lite.R.string.svip_rules_content2_3)+( getString(com.velrelin.lite.R.string.svip_rules_content2_4_2))
			content26.text =
				getString(com.velrelin.lite.R.string.svip_rules_content2_3) + getString(com.velrelin.lite.R.string.svip_rules_content2_6) + getString(com.velrelin.lite.R.string.svip_rules_content2_6_2)
			content31.text =
				getString(com.velrelin.lite.R.string.svip_rules_content3_1) + getString(com.velrelin.lite.R.string.svip_rules_content3_1_2)
			// This is the only field set from a single resource, with nothing joined to it.
			content32Insert.text =
				getString(com.velrelin.lite.R.string.svip_rules_content3_2_insert)
			content34.text =
				getString(com.velrelin.lite.R.string.svip_rules_content2_3) + getString(com.velrelin.lite.R.string.svip_rules_content3_4) + getString(com.velrelin.lite.R.string.svip_rules_content3_4_2)
		}

	}
}
