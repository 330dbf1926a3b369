/*
 * Inflates a lucky-number prompt into a given parent layout. When the entered text matches the
 * stored lucky number, it removes the prompt, notifies its listener and opens
 * ChangePasswordActivity; cancel only removes the prompt. The parent must be non-null for anything
 * to appear, and dismiss removes the view from that same parent.
 */
package com.beldezo.app.lockscreeen;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.alpha.applock.R;
import com.beldezo.app.ui.ChangePasswordActivity;
import com.beldezo.app.ui.view.BackKeyRelativeLayout;

import unnamed.AdPolicy;

public class LuckyNumDialog implements View.OnClickListener{
    private RelativeLayout parent;
    private BackKeyRelativeLayout viewLucky;
    private EditText num;
    private LuckyNumListener listener;
    private Context context;

    public LuckyNumDialog(LuckyNumListener listener, RelativeLayout parent, Context context) {
        this.listener = listener;
        this.parent = parent;
        this.context = context;
        // With a null parent nothing is inflated and the view fields stay unset; dismiss relies on
        // this same check to do nothing.
        if(parent==null){
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.layout_win_lucky_num, parent, true);
        viewLucky = parent.findViewById(R.id.ll_lucky_num);
        viewLucky.setOnClickListener(this);
        viewLucky.findViewById(R.id.bt_lucky_num).setOnClickListener(this);
        viewLucky.findViewById(R.id.bt_lucky_cancel).setOnClickListener(this);
        num = viewLucky.findViewById(R.id.et_lucky_num_an);
    }

    public void dismiss(){
        if(parent==null){
            return;
        }
        // Errors from removal are printed rather than thrown, so callers never see them.
        try {
            parent.removeView(viewLucky);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_lucky_num:
                CharSequence s = num.getText();
                // Empty input or any exact-string mismatch clears the field and shows an error
                // while keeping the prompt open. For example, " 1234" with a leading space fails
                // against a stored "1234".
                if(TextUtils.isEmpty(s) || !s.toString().equals(AdPolicy.getLuckyNum(context))){
                    num.setText("");
                    num.setError(context.getText(R.string.error_lucky_num));
                    break;
                }
                // The prompt is removed and the listener is told before the password screen
                // starts.
                dismiss();
                listener.onLuckyNumVerified();
                int mode = AdPolicy.getPasswordMode(context);
                Intent intent = new Intent(context,ChangePasswordActivity.class);
                intent.putExtra("intent_mode", mode);//密码模式
                intent.putExtra("intent_setUp", false);//设置这是否是设置
                intent.putExtra("intent_pre_theme_id", 0);
                intent.putExtra("intent_restore_theme", false);
                // This flag is needed because the context is not guaranteed to be an Activity;
                // starting an activity from another context without it throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case R.id.bt_lucky_cancel:
                dismiss();
                break;
        }
    }
}
