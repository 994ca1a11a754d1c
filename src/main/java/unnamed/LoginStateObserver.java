/*
 * Reacts to LoginFragment events. These are a field index that moves focus, a loading flag that
 * shows or hides the shared progress bar, and a flag that picks the next screen. Three more types
 * handle view clicks: back, submit with true, and submit with false.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.selvotix.ninexplayer.activities.ImportActivity;
import com.selvotix.ninexplayer.activities.MultiUserActivity;
import com.selvotix.ninexplayer.databinding.FragmentNigolBinding;
import com.selvotix.ninexplayer.fragments.LoginFragment;
import com.selvotix.ninexplayer.utils.ProgressBarHelperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One observer class serves several LoginFragment streams. The type picks the stream, so each
 * instance must be built with the type that matches what it observes.
 */
public final class LoginStateObserver implements Function1<Object, Unit> {
    public final int type;
    public final LoginFragment fragment;

    public LoginStateObserver(LoginFragment loginFragment, int i) {
        this.type = i;
        this.fragment = loginFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        LoginFragment loginFragment = this.fragment;
        switch (i) {
            case 0:
                Integer num = (Integer) obj;
                ViewBinding viewBinding = loginFragment.getBinding();
                // getClass() throws NullPointerException here when the binding is null.
                viewBinding.getClass();
                FragmentNigolBinding fragmentNigolBinding = (FragmentNigolBinding) viewBinding;
                EditText editText = fragmentNigolBinding.etP3;
                // Index 0 focuses etName, 1 and 2 focus etP1 and etP2, 3 focuses etP3 with true,
                // and 4 focuses etP3 with false. Null and any other value do nothing. Example: 3
                // fails the checks for 0, 1 and 2 and reaches focusField(etP3, true).
                if (num == null || num.intValue() != 0) {
                    if (num == null || num.intValue() != 1) {
                        if (num == null || num.intValue() != 2) {
                            if (num == null || num.intValue() != 3) {
                                if (num != null && num.intValue() == 4) {
                                    loginFragment.focusField(editText, false);
                                    break;
                                }
                            } else {
                                loginFragment.focusField(editText, true);
                                break;
                            }
                        } else {
                            loginFragment.focusField(fragmentNigolBinding.etP2, true);
                            break;
                        }
                    } else {
                        loginFragment.focusField(fragmentNigolBinding.etP1, true);
                        break;
                    }
                } else {
                    loginFragment.focusField(fragmentNigolBinding.etName, true);
                    break;
                }
                break;
            case 1:
                // A null value throws NullPointerException on unboxing.
                if (((Boolean) obj).booleanValue()) {
                    FragmentActivity activity = loginFragment.getActivity();
                    // With no activity attached, a true value is ignored. A false value still
                    // hides the bar, because hideProgressBar takes no context.
                    if (activity != null) {
                        ProgressBarHelperKt.showProgressBar(activity);
                        break;
                    }
                } else {
                    ProgressBarHelperKt.hideProgressBar();
                    break;
                }
                break;
            case 2:
                // false leads to ImportActivity and true leads to MultiUserActivity.
                Intent intent = !((Boolean) obj).booleanValue() ? new Intent(loginFragment.getActivity(), ImportActivity.class) : new Intent(loginFragment.getActivity(), MultiUserActivity.class);
                // The new screen starts a fresh task with nothing left behind it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Context context = loginFragment.getActivity();
                // The start and the finish are each skipped when getActivity() returns null, so a
                // detached fragment does nothing here.
                if (context != null) {
                    context.startActivity(intent);
                }
                Activity activity2 = loginFragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                    break;
                }
                break;
            case 3:
                ((View) obj).getClass();
                // Going through the back dispatcher lets any enabled back callbacks run before the
                // default back handling.
                loginFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            // Types 4 and 5, and every other type that reaches the default branch, differ only in
            // the flag passed to validateAndSubmit.
            case 4:
                ((View) obj).getClass();
                loginFragment.validateAndSubmit(true);
                break;
            default:
                ((View) obj).getClass();
                loginFragment.validateAndSubmit(false);
                break;
        }
        return unit;
    }
}
