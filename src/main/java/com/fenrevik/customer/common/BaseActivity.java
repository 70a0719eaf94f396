/*
 * Base activity that gives each screen its "user_manager" preference store, keeps a static
 * reference to the most recently created instance, and sets the status bar color. Parse config
 * supplies promotion entries, and a promotion dialog opens only on the screen whose simple class
 * name matches the entry. The id of the shown promotion is stored so that the same one is not
 * offered again. A nested handler reacts to expired Parse sessions by logging the user out and
 * sending them to sign-up.
 */
package com.fenrevik.customer.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.parse.ConfigCallback;
import com.parse.ParseConfig;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.extensions.ExtensionsAppKt;
import com.fenrevik.customer.managers.HugoPreference;
import com.fenrevik.customer.signup.SignHupHostActivity;
import com.fenrevik.customer.signup.tools.ExtensionsNavKt;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class BaseActivity extends AppCompatActivity {
    /**
     * Set in onCreate and cleared in onDestroy, so it holds the last created activity that is
     * still alive, or null.
     */
    private static Activity activity;
    private static String HAS_PROMO = "has_promo";
    private HugoPreference preference;

    public static class ParseErrorHandler {
        /**
         * Acts only on INVALID_SESSION_TOKEN and ignores every other error code; the logout runs
         * in the background while the dialog is shown.
         */
        public static void handleParseError(final ParseException e, final Context context) {

            try {
                if (e.getCode() == ParseException.INVALID_SESSION_TOKEN) {


                    ParseUser.logOutInBackground();
                    new AlertDialog.Builder(context)
                            .setIcon(R.drawable.ic_info)
                            .setTitle(R.string.text_invalid_sesion)
                            .setMessage(R.string.message_sesion_invalid)
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok, (di, i) -> {

                                // The "comingFrom" extra tells the sign-up screen that it was
                                // opened after an invalid session.
                                Intent intent = new Intent(context, SignHupHostActivity.class);
                                intent.putExtra("comingFrom", "invalid_session");
                                context.startActivity(intent);
                                di.dismiss();

                            })
                            .show();
                }
            } catch (Exception ex) {
                // Exceptions are only logged, and a null message makes requireNonNull throw from
                // inside this catch.
                ExtensionsNavKt.logV(Objects.requireNonNull(ex.getMessage()));
            }
        }
    }

    /**
     * Metodo que manda llamar el metodo del dialogo de promocion
     */
    public static void showPromotionDialog(BaseActivity activity, List list) {
        activity.initDialog(list);
    }

    /**
     * Each entry is a map whose keys are read as "s" for the target screen, "id", "t" for the
     * title and "m" for the message; only the first entry is ever used.
     */
    private void initDialog(List<HashMap<String, Object>> list) {

        try {
            if (list != null && !list.isEmpty()) {
                // getLocalClassName is dot-separated, so "home.MainActivity" becomes ["home",
                // "MainActivity"], and the last element is compared against "s".
                String[] siglas = getLocalClassName().replace(".", ",").split(",");
                if (siglas[siglas.length - 1].equals(list.get(0).get("s"))) {
                    // The id is saved before the dialog is shown, so the promotion counts as seen
                    // even if the dialog fails to appear.
                    getPreference(this).put(HAS_PROMO, list.get(0).get("id").toString());

                    new LovelyStandardDialog(this)
                            .setTopColorRes(R.color.hugo_color)
                            .setButtonsColorRes(R.color.colorPrimaryDark)
                            .setIcon(R.drawable.gift_icon)
                            .setTitle(list.get(0).get("t").toString())
                            .setCancelable(false)
                            .setMessage(list.get(0).get("m").toString())
                            .setPositiveButton(getString(R.string.OK), null)
                            .show();
                }
            }
        } catch (Exception ex) {
            ExtensionsNavKt.logV(Objects.requireNonNull(ex.getMessage()));
        }
    }

    public static HugoPreference getPreference(BaseActivity activity) {
        // Null until onCreate has run on the given activity.
        return activity.preference;
    }

    public static String getHasPromoKey() {
        return HAS_PROMO;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before anything calls getPreference, because initDialog and the config callback
        // read the store through it.
        preference = HugoPreference.newInstance(this, "user_manager");
        activity = this;
        ExtensionsAppKt.updateColorBar(this, R.color.colorIsPrime, false);
    }

    @Override
    protected void onDestroy() {
        // The check stops an older instance that is destroyed later from clearing the reference to
        // a newer one.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    private void getAlertPromotions() {

        ParseConfig.getInBackground(new ConfigCallback() {
            @Override
            public void done(ParseConfig config, ParseException e) {

                // Compares the first promotion's id with the stored one and prompts only when
                // nothing is stored or the ids differ; any exception, such as an empty list, is
                // ignored.
                if (e == null && config != null) {
                    try {
                        List list = config.getList("promotions_android");
                        //Dialog
                        if (getPreference(BaseActivity.this).getString(BaseActivity.getHasPromoKey()) == null || !
                                ((HashMap) list.get(0)).get("id").equals(getPreference(BaseActivity.this).getString(BaseActivity.getHasPromoKey()))) {
                            showPromotionDialog(BaseActivity.this, list);
                        }
                    } catch (Exception ex) {
                    }
                }
            }
        });

    }

    /**
     * Non-cancelable session-expired dialog whose OK button relaunches the package's launch
     * activity with CLEAR_TOP.
     */
    private void initDialogSession() {

        try {
            new LovelyStandardDialog(this)
                    .setTopColorRes(R.color.hugo_color)
                    .setButtonsColorRes(R.color.colorPrimaryDark)
                    .setIcon(R.drawable.ic_info)
                    .setTitle(R.string.text_invalid_sesion)
                    .setCancelable(false)
                    .setMessage(R.string.message_sesion_invalid)
                    .setPositiveButton(getString(R.string.OK), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            //Restart the app's launch activity

                            Intent i = getBaseContext().getPackageManager()
                                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);


                        }
                    })
                    .show();
        } catch (Exception ex) {
            ExtensionsNavKt.logV(Objects.requireNonNull(ex.getMessage()));
        }

    }
}
