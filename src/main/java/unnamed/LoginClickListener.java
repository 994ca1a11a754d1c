/*
 * Click listener for LoginFragment whose type picks one of three actions. Type 0 flips the
 * formal-account flag and refreshes the labels, and type 1 shows the contact warning dialog. Any
 * other type opens a DNS list dialog whose adapter is wired to a LoginDnsCallback for the fragment
 * and to the dialog itself.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvotix.ninexplayer.R;
import com.selvotix.ninexplayer.adapters.DNSAdapter;
import com.selvotix.ninexplayer.fragments.LoginFragment;
import com.selvotix.ninexplayer.fragments.LoginDnsCallback;
import com.selvotix.ninexplayer.utils.DialogHelperKt;
import com.selvotix.ninexplayer.utils.CatDnsDialogAdapter;

import java.util.ArrayList;

public final class LoginClickListener implements View.OnClickListener {
    public final int type;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int i) {
        this.type = i;
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        LoginFragment loginFragment = this.fragment;
        switch (i) {
            case 0:
                // updateLabels runs after the flip, so the labels reflect the new value.
                loginFragment.setFormalAccount(!loginFragment.isFormalAccount());
                loginFragment.updateLabels();
                return;
            case 1:
                // getContext() returns null while the fragment is not attached, and checking it
                // first keeps requireContext from throwing IllegalStateException.
                if (loginFragment.getContext() != null) {
                    Context requireContext = loginFragment.requireContext();
                    requireContext.getClass();
                    DialogHelperKt.showContactWarningDialog(requireContext, false, true);
                    return;
                }
                return;
            default:
                Context context = loginFragment.getContext();
                if (context != null) {
                    LoginDnsCallback dnsCallback = new LoginDnsCallback(loginFragment);
                    // Any exception while building or showing the dialog is printed and swallowed,
                    // so the click then does nothing visible.
                    try {
                        Dialog createDialog = DialogHelperKt.createDialog(context, R.layout.cat_dns_dialog);
                        createDialog.setCanceledOnTouchOutside(false);
                        RecyclerView recyclerView = (RecyclerView) createDialog.findViewById(R.id.dialog_recyclerView);
                        ArrayList arrayList = new ArrayList();
                        // The adapter callback receives both the DNS callback and the dialog, so a
                        // row handler can reach both.
                        CatDnsDialogAdapter adapterCallback = new CatDnsDialogAdapter(dnsCallback, createDialog);
                        // The adapter starts with an empty list.
                        DNSAdapter dNSAdapter = new DNSAdapter((ContextWrapper) context, arrayList, adapterCallback);
                        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        recyclerView.setAdapter(dNSAdapter);
                        createDialog.show();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
        }
    }
}
