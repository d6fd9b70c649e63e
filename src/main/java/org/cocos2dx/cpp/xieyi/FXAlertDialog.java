/*
 * Shows a modal dialog with a SpannableString whose links can be tapped, plus two buttons that
 * report true or false through FXCallback and then close the dialog. The constructor sets the
 * layout, finds the views, fills in the texts and then attaches the click handlers, in that order,
 * because each step uses views the previous one set. Both handlers call fxCallback directly, so
 * setListener must run before the user can tap a button.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cycs.aligames.R;

public class FXAlertDialog extends Dialog {
    private Context context;

    private SpannableString ss;

    private Button btn_ok;
    private Button btn_cancel;
    private TextView tv_content;
    private TextView tv_title;
    private FXCallback fxCallback; // 按钮点击结果回调
    /**
     * When false, initData replaces the title and both button labels with the cancel-authorization
     * wording; when true, the layout's own texts stay.
     */
    private boolean isAgree;

    public FXAlertDialog(Context context, SpannableString ss, boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        // The dialog cannot be closed with back, so a result only comes from the two buttons.
        setCancelable(false);
        // 去掉 dialog窗口的内边距
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.fx_dialog_content);
        this.context = context;
        this.ss = ss;
        this.isAgree = isAgree;
        initView();
        initData();
        initEvent();
    }

    public void setListener(FXCallback fxCallback) {
        this.fxCallback = fxCallback;
    }

    private void initView() {
        btn_ok = this.findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = this.findViewById(R.id.fx_btn_realname_next);
        tv_content = this.findViewById(R.id.fx_tv_new_rule);
        tv_title = this.findViewById(R.id.fx_id_real_tip);
    }

    private void initData() {
        if(!isAgree){
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }

        tv_content.setText(ss);
        // Without this, ClickableSpans inside ss would not react to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button always reports true, even when isAgree is false and it reads as the
                // keep-thinking choice.
                fxCallback.onResult(true);
                dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fxCallback.onResult(false);
                dismiss();
            }
        });
    }
}
