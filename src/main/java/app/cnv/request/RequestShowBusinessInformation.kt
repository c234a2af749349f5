/*
 * Carries an agreement type, as clickType, in a user behavior request.
 */
package app.cnv.request

import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior

data class RequestShowBusinessInformation(val clickType: AgreementType) : CnvUserBehavior
