package me.obvenor.recipe.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import me.obvenor.recipe.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The sign-in screen that "Get started" opens. The app has no sign-in call, so it only shows its
 * title and a back arrow.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ImageView ivBack = (ImageView) findViewById(R.id.ivAppBar_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
