// Stand-in for the maker's PrivacyActivity: shows the app's privacy policy text.
package net.fenvaro.android.xmlparser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "privacy_url";
    public static final String EXTRA_SHOW_LINK = "privacy_show_link";

    /** Opens the policy; with showLink and a url, the url is added below the text as a link. */
    public static void b0(Context context, String url, boolean showLink) {
        context.startActivity(new Intent(context, PrivacyActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_SHOW_LINK, showLink));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(unnamed.R.string.fenvaro_setting_privacypolicy_title);
        TextView policyView = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        policyView.setPadding(pad, pad, pad, pad);
        StringBuilder text = new StringBuilder(getString(unnamed.R.string.promotion_privacy_policy_content));
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null && getIntent().getBooleanExtra(EXTRA_SHOW_LINK, false)) {
            text.append("\n\n").append(url);
        }
        policyView.setText(text);
        Linkify.addLinks(policyView, Linkify.WEB_URLS);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(policyView);
        setContentView(scroll);
    }
}
