/*
 * Value-compared holder that implements Trackable.ChildGroupTrackable with a parent group id and a
 * child group id.
 */
package tracking

import com.dordedor.zigzag.atf.Trackable

data class SimpleChildGroupTrackable(
    override val parentGroupId: String,
    override val childGroupId: String,
) : Trackable.ChildGroupTrackable
