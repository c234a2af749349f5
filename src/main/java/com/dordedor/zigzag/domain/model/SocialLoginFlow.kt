/*
 * Models the steps of a social login and sign-up flow as parcelable states. Each state names the
 * navigation destination where its screen starts. The email-input state becomes a Signup once an
 * email is known. A Signup can perform the request itself, or turn into an AccountIntegration or a
 * Duplicated state. An AccountIntegration can turn back into a Signup.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import com.dordedor.zigzag.service.AccountService as SignupRequest
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.feature.login.domain.model.TermsAgreementState

interface SocialLoginFlow : Parcelable {
    /**
     * Navigation resource id for the state's first screen; sub-interfaces override it, and
     * Duplicated chooses it at runtime.
     */
    val startDestination: Int

    interface InputEmail : SocialLoginFlow {

        override val startDestination: Int
            get() = R.id.socialSignupFormFragment

        fun convertToSignup(email: String): Signup

        /**
         * Turns a ServerException from the email step into a SocialLoginResult that the caller
         * acts on.
         */
        fun duplicationErrorHandling(exception: ServerException): SocialLoginResult
    }

    interface Signup : SocialLoginFlow {

        override val startDestination: Int
            get() = R.id.socialTermsAgreementFragment

        val mobileTel: String?

        val isOccupiedMobileTel: Boolean

        /**
         * Produces a Signup that carries the given phone number and occupied-number flag.
         */
        fun copy(isOccupiedMobileTel: Boolean, mobileTel: String?): Signup

        /**
         * The outcome comes back as the Result and, when handleSignUpResult is non-null, also through that
         * callback.
         */
        suspend fun signup(
            accountService: SignupRequest,
            navigationUri: String?,
            termsAgreementState: TermsAgreementState?,
            handleSignUpResult: ((Throwable, SocialLoginResult) -> Unit)?
        ): Result<String?>

        /**
         * Implementations may throw a RuntimeException when the state cannot become an
         * AccountIntegration; isMobileAuthorized defaults to true.
         */
        @Throws(RuntimeException::class)
        fun convertToAccountIntegration(email: String, terms: TermsAgreementState?, isMobileAuthorized: Boolean = true): AccountIntegration

        /**
         * Default implementation builds a SocialLoginResult.Duplicated and passes this Signup
         * along with the connection, phone, terms and start social name.
         */
        fun convertToDuplicated(connectionInfo: SocialConnectionInfo, mobileTel: String?, terms: TermsAgreementState?, startSocialName: String): Duplicated = SocialLoginResult.Duplicated(
            connectionInfo,
            mobileTel,
            this,
            terms,
            startSocialName
        )

        fun isDuplicatedAccount(connectionInfo: SocialConnectionInfo): Boolean

        interface MobileTelAuthorization : Signup {
            override val startDestination: Int
                get() = R.id.socialMobileTelAuthorizationFragment

            /**
             * Delegates unchanged to the Signup default; only the start destination differs for
             * this state.
             */
            override fun convertToDuplicated(connectionInfo: SocialConnectionInfo, mobileTel: String?, terms: TermsAgreementState?, startSocialName: String): Duplicated =
                super.convertToDuplicated(connectionInfo, mobileTel, terms, startSocialName)
        }

        interface Complete : Signup {
            override val startDestination: Int
                get() = R.id.signupCompletionFragment

            /**
             * Delegates unchanged to the Signup default; only the start destination differs for
             * this state.
             */
            override fun convertToDuplicated(connectionInfo: SocialConnectionInfo, mobileTel: String?, terms: TermsAgreementState?, startSocialName: String): Duplicated =
                super.convertToDuplicated(connectionInfo, mobileTel, terms, startSocialName)
        }
    }

    interface AccountIntegration : SocialLoginFlow {
        override val startDestination: Int
            get() = R.id.accountIntegrationFragment

        val termsAgreementState: TermsAgreementState?

        val mobileTel: String?

        val email: String

        /**
         * True only for a non-null, non-empty number, so both null and "" give false.
         */
        val isMobileExist: Boolean get() = mobileTel.isNullOrEmpty().not()

        fun convertToSignup(isMobileAuthorized: Boolean): Signup
    }

    interface Duplicated : SocialLoginFlow, LoginFlow.Duplicated {
        val isDuplicatedSns: Boolean

        val startSocialName: String

        val originResult: Signup?

        val termsAgreementState: TermsAgreementState?

        val startSocialType: UserAccountInitType

        override val connectionInfo: SocialConnectionInfo

        override val mobileTel: String?

        override val startDestination: Int get() =
            if (mobileTel.isNullOrEmpty())
                /**
                 * A null or empty mobileTel starts at the password-reset screen; any other number
                 * starts at the duplicated social account screen.
                 */
                R.id.duplicatedAccountResetPwdFragment else
                R.id.duplicatedSocialAccountFragment
    }
}
