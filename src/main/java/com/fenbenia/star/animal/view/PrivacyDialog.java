/*
 * Shows a consent dialog the user cannot cancel, with the two titles in its text linked to
 * PrivacyActivity. Agreeing stores a flag in the private "privacy" preferences, so later
 * showPrivacy calls skip the dialog. Agree saves the flag, dismisses the dialog and calls
 * onPositiveClick. Disagree dismisses it and calls onNegtiveClick without saving anything, so the
 * dialog appears again on the next showPrivacy call.
 */
package com.fenbenia.star.animal.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenbenia.star.animal.R;
import com.fenbenia.star.animal.activity.PrivacyActivity;

/**
 * 隐私政策和用户协议的同意弹窗，用户同意一次后不再弹出
 */
public class PrivacyDialog extends Dialog {
    /**
     * showPrivacy reads this file and key, and the agree button writes them. Both must stay the
     * same, or an agreement is never seen.
     */
    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    private final OnClickBottomListener listener;

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    /**
     * Shows the dialog unless the user has agreed before; returns whether it was shown.
     */
    public static boolean showPrivacy(Activity activity, OnClickBottomListener listener) {
        if (activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false)) {
            return false;
        }
        new PrivacyDialog(activity, listener).show();
        return true;
    }

    private PrivacyDialog(Activity activity, OnClickBottomListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        // Not cancelable, so back or a tap outside cannot close it. It closes only through one of
        // the two buttons, and each of them calls the listener.
        setCancelable(false);
        String tips = getContext().getString(R.string.privacy_tips);
        SpannableString text = new SpannableString(tips);
        // Type 0 opens the privacy policy page and type 1 the user agreement page in
        // PrivacyActivity.
        link(text, tips, "《隐私政策》", 0);
        link(text, tips, "《用户协议》", 1);
        TextView content = findViewById(R.id.tv_privacy_content);
        content.setText(text);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.btn_agree).setOnClickListener(v -> {
            SharedPreferences prefs = getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            // apply writes to disk later, but the in-memory preferences already read true. A
            // showPrivacy call right after this therefore returns false.
            prefs.edit().putBoolean(KEY_AGREED, true).apply();
            dismiss();
            listener.onPositiveClick();
        });
        findViewById(R.id.btn_disagree).setOnClickListener(v -> {
            dismiss();
            listener.onNegtiveClick();
        });
    }

    /**
     * Makes the title in the text open PrivacyActivity with the given type.
     */
    private void link(SpannableString text, String tips, String title, int type) {
        // indexOf finds only the first occurrence. The span covers exactly the title's characters:
        // a title at index 4 of length 6 spans 4 up to 10.
        int start = tips.indexOf(title);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.start(getContext(), type);
            }
        }, start, start + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
