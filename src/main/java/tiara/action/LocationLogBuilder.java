/*
 * LogBuilder fixed to the Location action type and Location action kind.
 */
package tiara.action;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.kakao.tiara.data.ActionKind;
import com.kakao.tiara.data.ActionType;
import com.kakao.tiara.data.LogBuilder;
import com.kakao.tiara.l_2;

public final class LocationLogBuilder extends LogBuilder {
    public LocationLogBuilder(@NonNull l_2 tracker, String actionName) {
        super(tracker, actionName);
        actionType(ActionType.Location);
        // Calls the base method directly because the override below ignores its argument, so a
        // plain actionKind call here would set nothing.
        super.actionKind(ActionKind.Location);
    }

    // The action kind is fixed by the constructor and cannot be changed.
    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public LogBuilder actionKind(@NonNull ActionKind actionKind) {
        // Returns this so chained calls keep working while the kind stays Location.
        return this;
    }
}
