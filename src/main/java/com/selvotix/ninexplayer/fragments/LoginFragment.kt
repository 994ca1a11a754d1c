/*
 * Runs a login form whose name, p1, p2 and p3 fields are copied into the view model's multiUserDb
 * and then sent through loginWithServer. Three LiveData streams from LogViewModel and most click
 * targets are handed to LoginStateObserver, LoginClickListener or LoginClickHandler instances,
 * which differ only by an integer code. Fragment state such as isFormalAccount is public, and
 * updateLabels redraws the form from that flag. AppConstant.IS_DUMP turns off the p3 field, its
 * checks and its URL list throughout.
 */
package com.selvotix.ninexplayer.fragments

import androidx.lifecycle.Observer
import android.view.View
import android.widget.EditText
import androidx.fragment.app.viewModels
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.FragmentNigolBinding
import com.selvotix.ninexplayer.utils.ToastHelper
import com.selvotix.ninexplayer.utils.animations.AnimationHelper
import com.selvotix.ninexplayer.viewmodels.LogViewModel
import com.xp.common.constants.AppConstant
import com.xp.common.utils.extensions.toggleVisibility
import com.xp.core.utils.extensions.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LoginClickHandler
import unnamed.LoginClickListener
import unnamed.LoginStateObserver

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentNigolBinding>(FragmentNigolBinding::inflate) {

    val viewModel: LogViewModel by viewModels()
    var isPasswordShown = false
    var isFormalAccount = false
    var inputText = ""

    override fun observeData() {
        with(viewModel) {
            // Codes 0, 1 and 2 separate the three streams, and binding them to viewLifecycleOwner
            // stops delivery once the view is destroyed.
            loginStatus.observe(viewLifecycleOwner, Observer(LoginStateObserver(this@LoginFragment, 0)))
            loadingState.observe(viewLifecycleOwner, Observer(LoginStateObserver(this@LoginFragment, 1)))
            loggedInFlag.observe(viewLifecycleOwner, Observer(LoginStateObserver(this@LoginFragment, 2)))
        }
    }

    override fun setupListeners() {
        with(binding)
        {
            // Codes 3 to 5 reuse LoginStateObserver as single-click listeners, and ivIcon and
            // tvAction are nullable bindings, so they are skipped when absent.
            ivIcon?.setSingleClickListener(LoginStateObserver(this@LoginFragment, 3))
            layoutAction.visibility = View.GONE
            buttonLayout.firstButton.text = getString(R.string.add_profile)
            buttonLayout.secondButton.text = getString(R.string.login)

            buttonLayout.firstButton.setSingleClickListener(LoginStateObserver(this@LoginFragment, 4))
            buttonLayout.secondButton.setSingleClickListener(LoginStateObserver(this@LoginFragment, 5))
            tvAction?.setOnClickListener(LoginClickListener(this@LoginFragment, 1))
            layoutAction.setOnClickListener(LoginClickListener(this@LoginFragment, 2))
        }
    }

    /**
     * The hint, the link text, and the visibility of etP2, viewOptional and etName all follow
     * isFormalAccount, so call this again after the flag changes.
     */
    fun updateLabels() = with(binding) {
        tvActivationCode.visibility = View.VISIBLE
        etP1.hint = getString(
            if (isFormalAccount) R.string.title_activation_code else R.string.title_p2
        )
        tvActivationCode.text = getString(
            if (isFormalAccount) R.string.i_have_not_code else R.string.i_have_the_code
        )
        etP2.toggleVisibility(isFormalAccount)
        viewOptional.toggleVisibility(isFormalAccount)
        etName.toggleVisibility(isFormalAccount)
    }

    /**
     * The error text is set only when showError is true, and the shake animation runs only while
     * an activity is attached.
     */
    fun focusField(editText: EditText, showError: Boolean) {
        if (showError) editText.error = getString(R.string.field_can_not_be_empty)
        activity?.let { editText.startAnimation(AnimationHelper.loadAnimation(it)) }
        editText.requestFocus()
        editText.requestFocusFromTouch()
    }

    /**
     * Validates in a fixed order and stops at the first empty field, posting its code. If every
     * check passes, it resets the view model's request state and starts the server login.
     */
    fun validateAndSubmit(isActivation: Boolean) {
        val context = requireContext()
        val user = viewModel.multiUserDb
        with(binding)
        {
            user.name = etName.text.toString().trim()
            user.p1 = etP1.text.toString().trim()
            user.p2 = etP2.text.toString().trim()
            user.p3 = etP3.text.toString().trim()
        }
        val loginStatus = viewModel.loginStatus
        // Outside dump mode, p3 loses all whitespace and is lowercased, so " A.com, B.com" becomes
        // "a.com,b.com".
        if (!AppConstant.IS_DUMP) {
            if (user.p3.isNotEmpty()) {
                user.p3 = user.p3.replace("\\s".toRegex(), "").lowercase()
            }
        }

        // The posted code tells the observer which field failed validation
        if (user.name.trim().isEmpty()) return loginStatus.postValue(0)
        if (user.p1.trim().isEmpty()) return loginStatus.postValue(1)
        if (user.p2.trim().isEmpty()) return loginStatus.postValue(2)
        if (!AppConstant.IS_DUMP) {
            if (user.p3.trim().isEmpty()) return loginStatus.postValue(3)
        }
        if (!AppConstant.IS_DUMP) {
            if (user.p3.contains(" ")) {
                ToastHelper.showToast("Please Remove whiteSpaces")
                return loginStatus.postValue(4)
            }

        }

        if (!AppConstant.IS_DUMP) {
            // A blocked p3 shows the expired-account toast and returns without posting a status or
            // starting loading.
            if (viewModel.repository.checkP3Block(user.p3)) return ToastHelper.showToastRes(R.string.account_expired)
        }
        // The index restarts at 0 before urls is rebuilt. "a.com,b.com" yields two entries, and
        // dump mode leaves the list empty.
        viewModel.currentIndex = 0
        viewModel.loadingState.postValue(true)
        viewModel.urls = if (AppConstant.IS_DUMP) ArrayList() else ArrayList(user.p3.split(","))
        viewModel.loginWithServer(context, isActivation)
    }

    override fun initViews() {
        with(binding)
        {
            etName.requestFocus()
            etName.isFocusableInTouchMode = true
            // Dump mode hides p3 and the note, matching validateAndSubmit skipping every p3 check.
            if (AppConstant.IS_DUMP) {
                etP3.isFocusable = false
                etP3.visibility = View.GONE
                importantNote.noteLayout.visibility = View.GONE
            }
            // The activation-code link is shown and wired only when AppConstant.isActivationCode
            // is set. Its handler gets the binding and code 1, and ivAction's handler gets code 0.
            if (AppConstant.isActivationCode) {
                tvActivationCode.visibility = View.VISIBLE
                tvActivationCode.setOnClickListener(
                    LoginClickHandler(
                        this@LoginFragment,
                        this,
                        1
                    )
                )
            } else {
                tvActivationCode.visibility = View.GONE
            }

            tvExtraInfo.visibility = View.GONE

            ivAction.setOnClickListener(
                LoginClickHandler(
                    this@LoginFragment,
                    this,
                    0
                )
            )
        }
    }
}
