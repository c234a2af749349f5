/*
 * LogBuilder preset to the App action type; the tracker and action name go straight to the base
 * builder.
 */
package tiara.action;

import androidx.annotation.NonNull;

import com.kakao.tiara.data.ActionType;
import com.kakao.tiara.data.LogBuilder;
import com.kakao.tiara.l_2;

public class AppLogBuilder extends LogBuilder {
    public AppLogBuilder(@NonNull l_2 tracker, String actionName) {
        super(tracker, actionName);
        actionType(ActionType.App);
    }
}
