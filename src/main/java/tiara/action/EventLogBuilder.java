/*
 * LogBuilder for Event actions; the constructor passes tracker and name to the base, then sets the
 * type.
 */
package tiara.action;

import androidx.annotation.NonNull;

import com.kakao.tiara.data.ActionType;
import com.kakao.tiara.data.LogBuilder;
import com.kakao.tiara.l_2;

public final class EventLogBuilder extends LogBuilder {
    public EventLogBuilder(@NonNull l_2 tracker, String actionName) {
        super(tracker, actionName);
        actionType(ActionType.Event);
    }
}
