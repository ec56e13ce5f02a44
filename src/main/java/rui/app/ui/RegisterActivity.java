package rui.app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import rui.app.R;

/**
 * Hosts the registration: RegistFragment, and over it AgreementFragment or TermsFragment, which
 * go back to it. LoginActivity opens it.
 */
public class RegisterActivity extends FragmentActivity {

    private FragmentManager manager;
    private RegistFragment registFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        manager = getSupportFragmentManager();
        registFragment = RegistFragment.newInstance(new MyHandler());
        manager.beginTransaction().replace(R.id.fragment_container, registFragment).commit();
    }

    /**
     * The agreement and the terms are put on the back stack, so going back to RegistFragment
     * finds what was typed there.
     */
    private void showOver(Fragment fragment) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.setCustomAnimations(R.anim.push_right_in, R.anim.push_left_out);
        ft.replace(R.id.fragment_container, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back from the form itself goes to the user centre (RegistFragment.onKeyDown).
            if (manager.getBackStackEntryCount() > 0) {
                manager.popBackStack();
            } else {
                registFragment.onKeyDown(keyCode, event);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Message codes: 2 shows the agreement, 3 the terms, 1 goes back to the registration form.
     */
    class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    manager.popBackStack();
                    break;
                case 2:
                    showOver(AgreementFragment.newInstance(this));
                    break;
                case 3:
                    showOver(TermsFragment.newInstance(this));
                    break;
                default:
                    break;
            }
        }
    }
}
