/*
 * Click handler for the login fragment, with two behaviours chosen by kind. Kind 0 toggles
 * password visibility: it flips the fragment's flag, switches the password field between plain and
 * masked text, and swaps the eye icon when a Context is available. Any other kind refreshes the
 * labels when activation-code mode is on, then sets a new submit listener.
 */
package unnamed;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.selvotix.ninexplayer.R;
import com.selvotix.ninexplayer.databinding.FragmentNigolBinding;
import com.selvotix.ninexplayer.fragments.LoginFragment;
import com.xp.common.constants.AppConstant;

public final class LoginClickHandler implements View.OnClickListener {
    public final int kind;
    public final FragmentNigolBinding binding;
    public final LoginFragment fragment;

    public LoginClickHandler(LoginFragment loginFragment, FragmentNigolBinding fragmentNigolBinding, int kind) {
        this.kind = kind;
        this.fragment = loginFragment;
        this.binding = fragmentNigolBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LoginFragment loginFragment = this.fragment;
                // The old value picks the branch: false means the password was masked and now
                // becomes visible.
                boolean wasShown = loginFragment.isPasswordShown();
                loginFragment.setPasswordShown(!wasShown);
                Context context = loginFragment.getContext();
                FragmentNigolBinding fragmentNigolBinding = this.binding;
                if (!wasShown) {
                    // HideReturnsTransformationMethod shows the typed characters as they are.
                    fragmentNigolBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // getContext returns null once the fragment is detached; the icon is then left
                    // as it was, but the text transformation has already changed.
                    if (context != null) {
                        fragmentNigolBinding.ivPasswordToggle.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_edit_eye_close));
                        return;
                    }
                    return;
                }
                // On hiding, a missing Context skips only the icon change; the field is masked
                // again either way.
                if (context != null) {
                    fragmentNigolBinding.ivPasswordToggle.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_edit_eye_open));
                }
                fragmentNigolBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                return;
            default:
                LoginFragment loginFragment2 = this.fragment;
                // updateLabels runs only in activation-code mode; the submit listener is replaced
                // in both modes.
                if (AppConstant.INSTANCE.isActivationCode()) {
                    loginFragment2.updateLabels();
                }
                // Each click installs a new LoginClickListener on btnSubmit, replacing the one set
                // before.
                this.binding.btnSubmit.setOnClickListener(new LoginClickListener(loginFragment2, 0));
                return;
        }
    }
}
