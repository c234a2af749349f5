/*
 * LogBuilder whose constructor sets the Ecommerce action type right after the base stores the
 * tracker and action name.
 */
package tiara.action;

import androidx.annotation.NonNull;

import com.kakao.tiara.data.ActionType;
import com.kakao.tiara.data.LogBuilder;
import com.kakao.tiara.l_2;

public final class EcommerceLogBuilder extends LogBuilder {
    public EcommerceLogBuilder(@NonNull l_2 tracker, String actionName) {
        super(tracker, actionName);
        actionType(ActionType.Ecommerce);
    }
}
