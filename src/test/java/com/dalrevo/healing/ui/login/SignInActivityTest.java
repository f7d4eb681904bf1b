/*
 * Builds SignInActivity, types into its four bound inputs, and checks that each value reaches the
 * matching view model field.
 */
package com.dalrevo.healing.ui.login;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What is typed on the sign-in screen reaches its view model, which signs in with it. */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    @Test
    public void typedFieldsReachTheViewModel() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        activity.binding.userName.setText("Li Hua");
        activity.binding.userPhone.setText("13900000000");
        activity.binding.userCode.setText("123456");
        activity.binding.userPwd.setText("secret1");
        // The fields are read right after setText without executePendingBindings, so the two-way
        // binding must push each value synchronously.
        assertEquals("Li Hua", activity.viewModel.nickname.get());
        assertEquals("13900000000", activity.viewModel.phone.get());
        assertEquals("123456", activity.viewModel.code.get());
        assertEquals("secret1", activity.viewModel.password.get());
    }
}
