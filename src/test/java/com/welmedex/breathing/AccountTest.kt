/*
 * Drives the account screens through Robolectric, reaching create-account from the purchase
 * screen's sign-in link after walkOnboarding. Each screen is opened from the intent the previous
 * one started, and nextScreen takes that intent off the queue, so the order of clicks and
 * nextScreen calls matters. Field checks are read back through submit, which resets the toast and
 * alert shadows before each tap, so every result belongs to that tap alone. A successful sign-up
 * is confirmed in PrefManager's stored user data, and the log-in test signs up within the same
 * test before it can log in.
 */
package com.welmedex.breathing

import android.app.Activity
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.welmedex.breathing.activity.CreateAccountActivity
import com.welmedex.breathing.activity.DashboardActivity
import com.welmedex.breathing.activity.InAppPurchaseActivity
import com.welmedex.breathing.activity.LogInActivity
import com.welmedex.breathing.activity.SignUpActivity
import com.welmedex.breathing.managers.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * A getter, read on each use from the Robolectric environment; the expected strings in the
     * assertions are resolved through it.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The create-account screen as the purchase screen's sign-in link opens it. */
    private fun createAccount(): CreateAccountActivity {
        // The purchase screen is built from the intent walkOnboarding returns; the sign-in link
        // click then queues the create-account intent, and the !! below fails the test if the
        // click started nothing.
        val purchase = open<InAppPurchaseActivity>(walkOnboarding())
        purchase.findViewById<View>(R.id.signInTV).performClick()
        return open(purchase.nextScreen()!!)
    }

    /**
     * Idling the main looper after the click lets posted work, such as a toast or a dialog, run
     * before the caller checks for it.
     */
    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Sets the text directly, without key events; the screens read the field only when continue is
     * tapped.
     */
    private fun Activity.type(id: Int, text: String) {
        findViewById<TextView>(id).text = text
    }

    /** Taps continue and returns the toast or alert text it showed, or null. */
    private fun Activity.submit(): String? {
        // Both shadows are reset first, so a null result means this tap showed nothing and not
        // merely that an older message was replaced.
        ShadowToast.reset()
        ShadowAlertDialog.reset()
        click(R.id.continueACB)
        // An alert, if one was shown, is reported in place of any toast.
        ShadowAlertDialog.getLatestAlertDialog()?.let { return shadowOf(it).message.toString() }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun createAccountOffersGoogleEmailAndLogIn() {
        val screen = createAccount()
        val terms = screen.findViewById<TextView>(R.id.termTV)
        // Collects every URLSpan over the whole text; the test expects exactly two, terms first
        // and privacy second, in the order getSpans returns them.
        val links = (terms.text as Spanned).getSpans(0, terms.text.length, URLSpan::class.java)
        assertEquals(listOf("https://example.com/terms", "https://example.com/privacy"), links.map { it.url })
        // LinkMovementMethod is what lets taps on those spans open the links; without it the text
        // shows them but ignores taps.
        assertTrue(terms.movementMethod is LinkMovementMethod)

        // Without Play services the sign-in result fails, which a toast reports.
        screen.click(R.id.googleCL)
        // The Google tap must have asked for a result under GOOGLE_SIGN_KEY and aimed it at the
        // Play services sign-in hub.
        val signIn = shadowOf(screen).nextStartedActivityForResult
        assertEquals(CreateAccountActivity.GOOGLE_SIGN_KEY, signIn.requestCode)
        assertEquals(SignInHubActivity::class.java.name, signIn.intent.component?.className)
        // Returning RESULT_CANCELED with no data drives the screen's failure path, which must show
        // google_sign_in_failed.
        shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        assertEquals(app.getString(R.string.google_sign_in_failed), ShadowToast.getTextOfLatestToast())

        screen.click(R.id.gmailCL)
        assertEquals(SignUpActivity::class.java.name, screen.nextScreen()?.component?.className)
        screen.click(R.id.logInTV)
        assertEquals(LogInActivity::class.java.name, screen.nextScreen()?.component?.className)
        // Cancel finishes the screen instead of starting another one.
        screen.click(R.id.cancelIV)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun signUpChecksEachFieldInOrderThenStoresTheAccount() {
        val create = createAccount()
        create.click(R.id.gmailCL)
        val screen = open<SignUpActivity>(create.nextScreen()!!)

        // Each submit, with one more field filled, must show the next field's error, which fixes
        // the check order: first name, last name, empty email, email format, empty password,
        // password rules.
        assertEquals(app.getString(R.string.first_name_should_not_be_empty), screen.submit())
        // The padding here, and the trailing space in the email, must be trimmed: the stored name
        // is "Ann Lee" and the stored email has no space.
        screen.type(R.id.firstNameET, " Ann ")
        assertEquals(app.getString(R.string.last_name_should_not_be_empty), screen.submit())
        screen.type(R.id.lastNameET, "Lee")
        assertEquals(app.getString(R.string.email_should_not_be_empty), screen.submit())
        screen.type(R.id.emailAddressET, "ann@")
        assertEquals(app.getString(R.string.incorrect_email), screen.submit())
        screen.type(R.id.emailAddressET, "ann@example.com ")
        assertEquals(app.getString(R.string.password_should_not_be_empty), screen.submit())
        // Rules missing (no digit, no special character), then rules met but shorter than 8.
        screen.type(R.id.passwordET, "Abcdefgh")
        assertEquals(app.getString(R.string.password_error_message), screen.submit())
        // "Ab1!" meets the character rules but has only 4 characters, and gets the same message as
        // a password that breaks them.
        screen.type(R.id.passwordET, "Ab1!")
        assertEquals(app.getString(R.string.password_error_message), screen.submit())
        // None of the failed submits may have started a screen.
        assertNull(screen.nextScreen())

        // "Abcd123!" has 8 characters, a capital, a digit and a special character, so submit shows
        // nothing.
        screen.type(R.id.passwordET, "Abcd123!")
        assertNull(screen.submit())
        val user = PrefManager.getUserData(app)
        assertEquals("Ann Lee", user.name)
        assertEquals("ann@example.com", user.email)
        // The stored account must carry a non-empty id.
        assertTrue(!user.id.isNullOrEmpty())
        assertEquals(DashboardActivity::class.java.name, screen.nextScreen()?.component?.className)
    }

    @Test
    fun logInChecksTheFieldsAndSignsInWithTheSignedUpAccount() {
        val create = createAccount()
        create.click(R.id.logInTV)
        val screen = open<LogInActivity>(create.nextScreen()!!)

        assertEquals(app.getString(R.string.email_should_not_be_empty), screen.submit())
        // A string with no @ is rejected as an incorrect email.
        screen.type(R.id.emailET, "ann.example.com")
        assertEquals(app.getString(R.string.incorrect_email), screen.submit())
        screen.type(R.id.emailET, "ann@example.com")
        assertEquals(app.getString(R.string.password_should_not_be_empty), screen.submit())
        // "abcd123!" differs from the password accepted later only by its missing capital, so the
        // log-in screen applies the same rules as sign-up.
        screen.type(R.id.passwordET, "abcd123!")
        assertEquals(app.getString(R.string.password_error_message), screen.submit())
        screen.type(R.id.passwordET, "Abcd123!")
        // A well-formed pair with no stored account gives login_failed and starts nothing.
        assertEquals(app.getString(R.string.login_failed), screen.submit())
        assertNull(screen.nextScreen())

        // No account yet: sign up from the log-in screen's link, then log in again.
        screen.click(R.id.signInTV)
        val signUp = open<SignUpActivity>(screen.nextScreen()!!)
        signUp.type(R.id.firstNameET, "Ann")
        signUp.type(R.id.lastNameET, "Lee")
        signUp.type(R.id.emailAddressET, "ann@example.com")
        signUp.type(R.id.passwordET, "Abcd123!")
        // Tapped with click rather than submit, since no message is checked; the next line takes
        // the sign-up intent off the queue so the check below sees only what the log-in submit
        // starts.
        signUp.click(R.id.continueACB)
        signUp.nextScreen()

        // The same email and password that were just signed up now pass.
        assertNull(screen.submit())
        assertEquals(DashboardActivity::class.java.name, screen.nextScreen()?.component?.className)
    }
}
