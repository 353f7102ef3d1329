/*
 * Enumerates the admin actions a sheet can offer. Each one is tied to a string resource, which
 * callers can read as the resource id or as the resolved label text.
 */
package action;

import com.velrelin.lite.R;

import app.util2.AppUtils;

/**
 * The actions an admin picks from a sheet, each with its label.
 */
public final class ActionSheet {

    public enum AdminAction {
        VIEW_VIOLATION(R.string.view_evidence_of_violation),
        BANNED_3D(R.string.order_banned_3_days),
        BANNED_7D(R.string.order_banned_7_days),
        BANNED_30D(R.string.order_banned_30_days),
        BANNED_FOREVER(R.string.order_banned_forever),
        BANNED_DEVICE(R.string.super_admin_operation_banned_device_hint),
        FEEDBACK_MY_ANSWER_QUESTION(R.string.feedback_answer_the_question);

        /**
         * Only the resource id is stored, and getLabel resolves it to text through AppUtils on
         * every call.
         */
        private final int labelRes;

        AdminAction(int labelRes) {
            this.labelRes = labelRes;
        }

        public String getLabel() {
            return AppUtils.getStringRes(labelRes);
        }

        public int getLabelRes() {
            return labelRes;
        }
    }
}
