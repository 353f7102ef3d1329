/*
 * Builds the rules view in code: four rule strings joined into one text, shown in a ScrollView.
 */
package app.lanrotia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.util2.DensityUtils
import app.util2.ResourceUtils
import com.velrelin.lite.R

/**
 * The rules page of the room PK dialog: the PK rules, one paragraph each.
 */
class GaldeToRuleFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A blank line separates each rule from the next.
        val rules = listOf(R.string.pk_rule_1, R.string.pk_rule_2, R.string.pk_rule_3, R.string.pk_rule_4)
            .joinToString("\n\n") { ResourceUtils.getString2(context, it) }
        val padding = DensityUtils.dp(16f)
        // The ScrollView lets the text scroll when the rules are longer than the page.
        return ScrollView(inflater.context).apply {
            addView(TextView(inflater.context).apply {
                text = rules
                setTextColor(ResourceUtils.getColor3(R.color.white))
                // The same 16dp padding is used on all four sides.
                setPadding(padding, padding, padding, padding)
            })
        }
    }
}
