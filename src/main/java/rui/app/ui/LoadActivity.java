package rui.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rui.app.R;
import rui.app.domain.ResponseResult;
import rui.app.domain.User;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.view.StartActivityTimer;

/**
 * Launch screen. After one second StartActivityTimer opens MainActivity and finishes this
 * screen. Meanwhile /CheckLogin restores Constants.user when the stored session is still valid;
 * its answer is not waited for, and a failure leaves the user logged out.
 */
public class LoadActivity extends Activity {

    @Inject
    LoginService loginService;

    private StartActivityTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.inject(this);
        setContentView(R.layout.activity_load);

        loginService.checkLogin(new Callback<ResponseResult<User, Object>>() {
            @Override
            public void success(ResponseResult<User, Object> result, Response response) {
                if (result.success && result.data1 != null) {
                    LoginActivity.saveUser(getApplicationContext(), result.data1);
                }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });

        timer = new StartActivityTimer(this, new Intent(this, MainActivity.class), 1000, 1000);
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // A screen left before the second is up starts no MainActivity.
        timer.cancel();
        super.onDestroy();
    }
}
