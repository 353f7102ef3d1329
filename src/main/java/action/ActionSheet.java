package action;

import com.velrelin.lite.R;

import app.util2.AppUtils;

/**
 * The actions an admin picks from a sheet, each with its label.
 */
public final class ActionSheet {

    public enum AdminAction {
        VIEW_VIOLATION(R.string.view_evidence_of_violation),
        BANNED_3D(R.string.super_admin_operation_banned_id_hint),
        BANNED_7D(R.string.super_admin_operation_banned_id_hint),
        BANNED_30D(R.string.super_admin_operation_banned_id_hint),
        BANNED_FOREVER(R.string.super_admin_operation_banned_id_hint),
        BANNED_DEVICE(R.string.super_admin_operation_banned_device_hint),
        FEEDBACK_MY_ANSWER_QUESTION(R.string.feedback_answer_the_question);

        private final int labelRes;

        AdminAction(int labelRes) {
            this.labelRes = labelRes;
        }

        public String getLabel() {
            return AppUtils.getStringRes(labelRes);
        }
    }
}
