/*
 * Walks the mine tab's four entries and the screens they open: feedback, the privacy pages and
 * about us. PrivacyActivity is checked for types 0 to 2. Each type must load a bundled asset page
 * and, once the page has finished, call that page's JavaScript functions with the app's names. A
 * WebView shadow records scripts instead of running them, so the calls can be compared as strings.
 */
package com.fenbenia.star.animal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbenia.star.animal.activity.AboutUsActivity;
import com.fenbenia.star.animal.activity.FeedbackActivity;
import com.fenbenia.star.animal.activity.MainActivity;
import com.fenbenia.star.animal.activity.PrivacyActivity;
import com.fenbenia.star.animal.util.AssetReader;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MineTest extends Robo {
    /** A WebView that keeps every script it is asked to run. */
    @Implements(WebView.class)
    public static class ScriptsWebView extends ShadowWebView {
        /**
         * Static and shared by every shadowed WebView. The test clears it before each page finish,
         * so only that page's calls are compared.
         */
        static final List<String> scripts = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            // Only records the script. The callback is never called.
            scripts.add(script);
        }
    }

    @Test
    public void mineIconsOpenFeedbackPrivacyPolicyAboutUsAndUserAgreement() {
        RecyclerView list = page(open(MainActivity.class), 3).findViewById(R.id.recycler_mine);
        assertEquals(4, list.getAdapter().getItemCount());
        click(row(list, 0));
        assertEquals(FeedbackActivity.class.getName(), started(next()));
        click(row(list, 1));
        // Row 1 opens PrivacyActivity with type 0 and row 3 with type 1, the same types
        // PrivacyDialog's links use.
        assertEquals(0, next().getIntExtra("type", -1));
        click(row(list, 2));
        assertEquals(AboutUsActivity.class.getName(), started(next()));
        click(row(list, 3));
        Intent agreement = next();
        assertEquals(PrivacyActivity.class.getName(), started(agreement));
        assertEquals(1, agreement.getIntExtra("type", -1));
    }

    @Test
    public void feedbackSubmitThanksAndCloses() {
        FeedbackActivity feedback = open(FeedbackActivity.class);
        assertEquals("给点意见", title(feedback, R.id.topBar));
        click(feedback.findViewById(R.id.submit));
        // Nothing is typed before submitting, so an empty form still thanks the user and closes
        // the screen.
        assertEquals("谢谢您的宝贵意见~", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    @Config(shadows = ScriptsWebView.class)
    public void privacyPagesLoadTheirPageAndFillInTheNamesOnceLoaded() {
        // The index is the type: 0 the privacy policy, 1 the user agreement, 2 the purchase notes.
        // Each entry gives its top bar title and asset file.
        String[][] pages = {{"隐私政策", "privacy_policy.html"}, {"用户协议", "user_agreement.html"}, {"购买须知", "vip.html"}};
        for (int type = 0; type < pages.length; type++) {
            PrivacyActivity.start(host(), type);
            PrivacyActivity privacy = open(PrivacyActivity.class, next());
            assertEquals(pages[type][0], title(privacy, R.id.topBar));
            WebView web = privacy.findViewById(R.id.webView);
            String url = shadowOf(web).getLastLoadedUrl();
            assertEquals("file:///android_asset/" + pages[type][1], url);
            String page = AssetReader.readAsset(pages[type][1]);
            // Each asset page must define the three functions the activity calls from
            // onPageFinished.
            for (String function : new String[]{"setCompany", "textModify", "setQQ"}) {
                assertTrue(page.contains("function " + function + "("));
            }
            ScriptsWebView.scripts.clear();
            // Fires onPageFinished by hand on the screen's own client, which must then send the
            // three scripts.
            shadowOf(web).getWebViewClient().onPageFinished(web, url);
            // Expected in this order: company name, app name, then the contact address, each as
            // one single-quoted argument.
            assertEquals(Arrays.asList("setCompany('" + app.getString(R.string.companyname) + "')",
                    "textModify('" + app.getString(R.string.app_name) + "')",
                    "setQQ('service@mail.example')"), ScriptsWebView.scripts);
        }
    }

    @Test
    public void aboutUsShowsTheVersionAndLogoAndGoesBack() throws Exception {
        AboutUsActivity about = open(AboutUsActivity.class);
        assertEquals("关于我们", title(about, R.id.topBar));
        assertEquals("V1.0", ((TextView) about.findViewById(R.id.tv_app_version)).getText().toString());
        ImageView logo = about.findViewById(R.id.ivLogo);
        // The logo may be set later than setup, so await polls until the view has a drawable.
        await(() -> logo.getDrawable() != null);
        back(about);
        assertTrue(about.isFinishing());
    }
}
