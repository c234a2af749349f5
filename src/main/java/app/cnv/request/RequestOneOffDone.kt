/*
 * Carries a single id string as a user behavior request.
 */
package app.cnv.request

import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior

data class RequestOneOffDone(val id: String) : CnvUserBehavior
