/*
 * Robolectric tests for FXAlertDialog: each test builds a real Activity, shows the dialog with
 * isAgree true or false, and reads its texts by view id. Every dialog shown in one test appends
 * its reported boolean to the shared results builder, so the tap order fixes the expected string.
 * Both modes must report ok as true and next as false, and must close on either tap.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.cycs.aligames.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    /**
     * JUnit makes a new instance for each test, so this starts empty in each test.
     */
    private final StringBuilder results = new StringBuilder();

    private FXAlertDialog show(boolean isAgree) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FXAlertDialog dialog = new FXAlertDialog(activity, new SpannableString("协议"), isAgree);
        // A boolean appends as "true" or "false", so tapping ok and then next yields "truefalse".
        dialog.setListener(results::append);
        dialog.show();
        return dialog;
    }

    // The title, next and ok texts, each followed by a slash.
    private String texts(FXAlertDialog dialog) {
        String texts = "";
        for (int id : new int[] {R.id.fx_id_real_tip, R.id.fx_btn_realname_next, R.id.fx_btn_realname_ok}) {
            texts += ((TextView) dialog.findViewById(id)).getText() + "/";
        }
        return texts;
    }

    // Taps ok on one new dialog and next on another: each must report and close.
    private void tapBothButtons(boolean isAgree) {
        for (int id : new int[] {R.id.fx_btn_realname_ok, R.id.fx_btn_realname_next}) {
            FXAlertDialog dialog = show(isAgree);
            dialog.findViewById(id).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals("truefalse", results.toString());
    }

    @Test
    public void agreementDialogShowsLinkedTextAndReportsChoice() {
        FXAlertDialog dialog = show(true);
        assertEquals("用户协议与隐私政策/不同意/同意/", texts(dialog));
        TextView content = dialog.findViewById(R.id.fx_tv_new_rule);
        assertEquals("协议", content.getText().toString());
        assertTrue(content.getMovementMethod() instanceof LinkMovementMethod);
        // Back must leave the dialog open, so only the two buttons close it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        tapBothButtons(true);
    }

    @Test
    public void cancelAuthorizationDialogSwapsTextsAndKeepsResults() {
        assertEquals("温馨提示/取消授权/我再想想/", texts(show(false)));
        tapBothButtons(false);
    }
}
