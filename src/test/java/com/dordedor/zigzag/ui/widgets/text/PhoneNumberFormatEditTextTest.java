/*
 * Checks how the field rewrites its text after setText, with the field built on the test
 * application as its context: the tests expect digits grouped by dashes and text with no digits
 * left empty.
 */
package com.dordedor.zigzag.ui.widgets.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The phone-number field of the sign-in and account screens dashes what is typed into it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneNumberFormatEditTextTest {
    private PhoneNumberFormatEditText field() {
        return new PhoneNumberFormatEditText(RuntimeEnvironment.getApplication());
    }

    @Test
    public void mobileNumberGetsDashesAfterThirdAndSeventhDigit() {
        PhoneNumberFormatEditText field = field();
        // Spaces are dropped and eleven digits split 3-4-4; matchesPhoneNumber is expected to
        // accept the bare digits of the dashed text.
        field.setText("010 1234 5678");
        assertEquals("010-1234-5678", field.getText().toString());
        assertTrue(field.matchesPhoneNumber("01012345678"));
    }

    @Test
    public void tenDigitsGetDashesAfterThirdAndSixthDigit() {
        PhoneNumberFormatEditText field = field();
        // Ten digits split 3-3-4: 021, 234, 5678.
        field.setText("0212345678");
        assertEquals("021-234-5678", field.getText().toString());
    }

    @Test
    public void shortNumberAndTextWithoutDigits() {
        PhoneNumberFormatEditText field = field();
        // Three digits get no dash, and 'abc' leaves nothing, since it holds no digits.
        field.setText("021");
        assertEquals("021", field.getText().toString());
        field.setText("abc");
        assertEquals("", field.getText().toString());
    }
}
